// Stand-in for the machine mod's squeezer: items squeezed into a liquid and, by chance, a remnant.
package forestry.factory;

import forestry.api.liquids.LiquidStack;

import java.util.ArrayList;

import unnamed.aan;

public class MachineSqueezer
{
    public static class Recipe
    {
        public aan[] resources;
        public LiquidStack liquid;
        public aan remnant;
        /** The remnant's chance in percent. */
        public int chance;

        public Recipe(aan[] resources, LiquidStack liquid, aan remnant, int chance)
        {
            this.resources = resources;
            this.liquid = liquid;
            this.remnant = remnant;
            this.chance = chance;
        }
    }

    public static class RecipeManager
    {
        public ArrayList<Recipe> recipes = new ArrayList<Recipe>();
    }
}
