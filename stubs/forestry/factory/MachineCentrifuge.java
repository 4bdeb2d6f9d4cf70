// Stand-in for the machine mod's centrifuge: a resource spun into products, each with a chance.
package forestry.factory;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.aan;

public class MachineCentrifuge
{
    public static class Recipe
    {
        public aan resource;
        /** Product to chance in percent. */
        public HashMap<aan, Integer> products;
        public int timePerItem;

        public Recipe(int timePerItem, aan resource, HashMap<aan, Integer> products)
        {
            this.timePerItem = timePerItem;
            this.resource = resource;
            this.products = products;
        }
    }

    public static class RecipeManager
    {
        public ArrayList<Recipe> recipes = new ArrayList<Recipe>();
    }
}
