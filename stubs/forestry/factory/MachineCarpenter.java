// Stand-in for the machine mod's carpenter; the viewer reads its fields by declared index.
package forestry.factory;

import forestry.api.liquids.LiquidStack;
import forestry.core.utils.ShapedRecipeInternal;

import java.util.ArrayList;

import unnamed.aan;

public class MachineCarpenter
{
    public static class Recipe
    {
        private int packagingTime;
        private LiquidStack liquid;
        private aan box;
        private ShapedRecipeInternal internal;

        public Recipe(int packagingTime, LiquidStack liquid, aan box, ShapedRecipeInternal internal)
        {
            this.packagingTime = packagingTime;
            this.liquid = liquid;
            this.box = box;
            this.internal = internal;
        }
    }

    public static class RecipeManager
    {
        private ArrayList<Recipe> recipes = new ArrayList<Recipe>();

        public void addRecipe(Recipe recipe)
        {
            recipes.add(recipe);
        }
    }
}
