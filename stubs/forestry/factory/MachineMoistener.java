// Stand-in for the machine mod's moistener: a resource turned into a product.
package forestry.factory;

import java.util.ArrayList;

import unnamed.aan;

public class MachineMoistener
{
    public static class Recipe
    {
        public aan resource;
        public aan product;

        public Recipe(aan resource, aan product)
        {
            this.resource = resource;
            this.product = product;
        }
    }

    public static class RecipeManager
    {
        public static ArrayList<Recipe> recipes = new ArrayList<Recipe>();

        /** The first recipe whose resource matches, a resource damage of -1 matching any. */
        public static Recipe findMatchingRecipe(aan item)
        {
            for(Recipe recipe : recipes)
                if(recipe.resource.c == item.c && (recipe.resource.i() == -1 || recipe.resource.i() == item.i()))
                    return recipe;
            return null;
        }
    }
}
