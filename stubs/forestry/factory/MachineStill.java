// Stand-in for the machine mod's still: one liquid distilled into another.
package forestry.factory;

import forestry.api.liquids.LiquidStack;

import java.util.ArrayList;

public class MachineStill
{
    public static class Recipe
    {
        public LiquidStack input;
        public LiquidStack output;

        public Recipe(LiquidStack input, LiquidStack output)
        {
            this.input = input;
            this.output = output;
        }
    }

    public static class RecipeManager
    {
        public ArrayList<Recipe> recipes = new ArrayList<Recipe>();
    }
}
