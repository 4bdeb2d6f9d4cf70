// Stand-in for the machine mod's thermionic fabricator; the viewer reads its fields by declared index.
package forestry.factory;

import forestry.api.liquids.LiquidStack;
import forestry.core.utils.ShapedRecipeInternal;

import java.util.ArrayList;

import unnamed.aan;

public class MachineFabricator
{
    public static class Recipe
    {
        private aan plan;
        private LiquidStack molten;
        private ShapedRecipeInternal internal;

        public Recipe(aan plan, LiquidStack molten, ShapedRecipeInternal internal)
        {
            this.plan = plan;
            this.molten = molten;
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
