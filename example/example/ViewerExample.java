// Does the recipe viewer's part around the plug-in: registers machine recipes as the machine mod does,
// loads the plug-in, then shows the recipes or usages of one named item.
package example;

import codechicken.nei.API;
import codechicken.nei.GuiManager;
import codechicken.nei.IHandleTooltip;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;
import codechicken.nei.plugins.forestry.NEIForestryConfig;

import forestry.api.core.ItemInterface;
import forestry.api.fuels.FermenterFuel;
import forestry.api.fuels.FuelManager;
import forestry.api.fuels.MoistenerFuel;
import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidManager;
import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.core.utils.ShapedRecipeInternal;
import forestry.factory.MachineCarpenter;
import forestry.factory.MachineCentrifuge;
import forestry.factory.MachineFabricator;
import forestry.factory.MachineFermenter;
import forestry.factory.MachineMoistener;
import forestry.factory.MachineSqueezer;
import forestry.factory.MachineStill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class ViewerExample
{
    /**
     * Takes exactly two arguments, "recipes" or "usage" and an item name; anything else prints the
     * usage line and returns before anything is registered.
     */
    public static void main(String[] args)
    {
        if(args.length != 2 || !(args[0].equals("recipes") || args[0].equals("usage")))
        {
            System.out.println("usage: recipes NAME | usage NAME");
            return;
        }
        // Recipes and containers must be in the managers before any handler is asked below, since
        // the handlers read them at lookup time.
        registerMachineRecipes();
        new NEIForestryConfig().loadConfig();
        boolean recipes = args[0].equals("recipes");
        aan stack = ItemInterface.getItem(args[1]);
        int shown = 0;
        // The registered handlers only serve as templates; the matches for this stack are in the
        // handler returned by getRecipeHandler or getUsageHandler.
        for(TemplateRecipeHandler registered : recipes ? API.recipeHandlers : API.usageHandlers)
        {
            TemplateRecipeHandler handler = recipes ? registered.getRecipeHandler(stack) : registered.getUsageHandler(stack);
            // shown counts over all handlers, so the "No ..." line appears only when no handler
            // matched anything.
            for(int i = 0; i < handler.arecipes.size(); i++, shown++)
            {
                TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(i);
                System.out.println(handler.getRecipeName() + ":");
                // Ingredients and other stacks come back as untyped lists of PositionedStack.
                for(Object ingredient : recipe.getIngredients())
                    print("ingredient", (PositionedStack)ingredient);
                print("result", recipe.getResult());
                for(Object other : recipe.getOtherStacks())
                    print("other", (PositionedStack)other);
                // A fresh GuiManager for each recipe, so gui.drawn holds only this recipe's draw
                // calls.
                GuiManager gui = new GuiManager();
                handler.drawBackground(gui, i);
                handler.drawForeground(gui, i);
                for(String line : gui.drawn)
                    System.out.println("  " + line);
            }
        }
        if(shown == 0)
            System.out.println("No " + args[0] + " for " + args[1] + ".");
    }

    static void print(String role, PositionedStack stack)
    {
        // Starts empty, so only lines added by the handlers are printed; each handler receives the
        // list the previous one returned.
        List tooltip = new ArrayList();
        for(IHandleTooltip handler : API.tooltipHandlers)
            tooltip = handler.handleTooltip(stack.item, tooltip);
        System.out.println("  " + role + " at " + stack.relx + "," + stack.rely + ": item " + stack.item.c + ":" + stack.item.i() + " " + tooltip);
    }

    /**
     * Damage -1 marks a wildcard, which the viewer cycles through the item's valid damages.
     */
    static aan item(String name, int damage)
    {
        aan stack = ItemInterface.getItem(name);
        stack.b(damage);
        return stack;
    }

    /**
     * Containers below each hold 1000 of a liquid, and the viewer shows amounts in thousands: 200
     * shows as "Amount: 0.200".
     */
    static LiquidStack liquid(String name, int amount)
    {
        return new LiquidStack(ItemInterface.getItem(name).c, amount, 0);
    }

    /** What the machine mod registers at start. */
    static void registerMachineRecipes()
    {
        // Gives the wildcard log used in the carpenter recipe damages to cycle through.
        yr.e[ItemInterface.getItem("log").c].maxDamage = 3;
        // Kept in a variable because the fermenter recipe reuses it.
        LiquidStack water = new LiquidStack(pb.B.bO, 1000, 0);
        // Each entry pairs 1000 of a liquid with its filled and empty item; the handlers build
        // their container slots from this list. Honey has two entries, so honey slots cycle
        // between can and capsule.
        LiquidManager.liquidContainers.add(new LiquidContainer(water, ItemInterface.getItem("canWater"), ItemInterface.getItem("canEmpty")));
        LiquidManager.liquidContainers.add(new LiquidContainer(liquid("honey", 1000), ItemInterface.getItem("canHoney"), ItemInterface.getItem("canEmpty")));
        LiquidManager.liquidContainers.add(new LiquidContainer(liquid("honey", 1000), ItemInterface.getItem("waxCapsuleHoney"), ItemInterface.getItem("waxCapsule")));
        LiquidManager.liquidContainers.add(new LiquidContainer(liquid("juice", 1000), ItemInterface.getItem("canJuice"), ItemInterface.getItem("canEmpty")));
        LiquidManager.liquidContainers.add(new LiquidContainer(liquid("biomass", 1000), ItemInterface.getItem("canBiomass"), ItemInterface.getItem("canEmpty")));
        LiquidManager.liquidContainers.add(new LiquidContainer(liquid("biofuel", 1000), ItemInterface.getItem("canBiofuel"), ItemInterface.getItem("canEmpty")));

        aan log = item("log", -1);
        // The 3x3 grid is read row by row: eight logs around an empty centre.
        RecipeManagers.carpenterManager.addRecipe(new MachineCarpenter.Recipe(20, new LiquidStack(pb.B.bO, 5000, 0), ItemInterface.getItem("carton"),
                new ShapedRecipeInternal(3, 3, new Object[]{log, log, log, log, null, log, log, log, log}, ItemInterface.getItem("impregnatedCasing"))));
        // A list in a grid cell is a set of alternatives that the viewer cycles through.
        ArrayList<aan> tin = new ArrayList<aan>();
        tin.add(ItemInterface.getItem("ingotTin"));
        tin.add(ItemInterface.getItem("ingotTinAlloy"));
        RecipeManagers.fabricatorManager.addRecipe(new MachineFabricator.Recipe(ItemInterface.getItem("solderingIron"), liquid("liquidGlass", 500),
                new ShapedRecipeInternal(3, 1, new Object[]{tin, ItemInterface.getItem("ingotCopper"), tin}, ItemInterface.getItem("circuitBoard"))));
        // HashMap order is not fixed, so which product shows as the result and which beside it may
        // vary.
        HashMap<aan, Integer> products = new HashMap<aan, Integer>();
        products.put(ItemInterface.getItem("beeswax"), 100);
        products.put(ItemInterface.getItem("honeyDrop"), 90);
        RecipeManagers.centrifugeManager.recipes.add(new MachineCentrifuge.Recipe(20, ItemInterface.getItem("beeComb"), products));
        // Read like the fermenter in the tests: 250 in and 250 × 1.5 = 375 out, shown as "Amount:
        // 0.250" and "Amount: 0.375".
        RecipeManagers.fermenterManager.recipes.add(new MachineFermenter.Recipe(item("sapling", -1), 250, 1.5f, liquid("biomass", 1000), water));
        MachineMoistener.RecipeManager.recipes.add(new MachineMoistener.Recipe(ItemInterface.getItem("cobblestone"), ItemInterface.getItem("mossyCobblestone")));
        // One apple gives 200 juice, with mulch as a remnant at a 20% chance.
        RecipeManagers.squeezerManager.recipes.add(new MachineSqueezer.Recipe(new aan[]{ItemInterface.getItem("apple")}, liquid("juice", 200), ItemInterface.getItem("mulch"), 20));
        RecipeManagers.stillManager.recipes.add(new MachineStill.Recipe(liquid("biomass", 1000), liquid("biofuel", 500)));
        // Fuel maps are keyed by the same stack the fuel wraps.
        FuelManager.fermenterFuel.put(ItemInterface.getItem("fertilizerCompound"), new FermenterFuel(ItemInterface.getItem("fertilizerCompound")));
        FuelManager.moistenerResource.put(ItemInterface.getItem("wheat"), new MoistenerFuel(ItemInterface.getItem("wheat")));
    }
}
