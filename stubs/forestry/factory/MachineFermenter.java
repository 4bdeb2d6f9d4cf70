// Stand-in for the machine mod's fermenter: a resource and a liquid ferment into another liquid.
package forestry.factory;

import forestry.api.liquids.LiquidStack;

import java.util.ArrayList;

import unnamed.aan;

public class MachineFermenter
{
    public static class Recipe
    {
        public aan resource;
        public LiquidStack liquid;
        public LiquidStack output;
        public int fermentationValue;
        public float modifier;

        public Recipe(aan resource, int fermentationValue, float modifier, LiquidStack output, LiquidStack liquid)
        {
            this.resource = resource;
            this.fermentationValue = fermentationValue;
            this.modifier = modifier;
            this.output = output;
            this.liquid = liquid;
        }
    }

    public static class RecipeManager
    {
        public ArrayList<Recipe> recipes = new ArrayList<Recipe>();
    }
}
