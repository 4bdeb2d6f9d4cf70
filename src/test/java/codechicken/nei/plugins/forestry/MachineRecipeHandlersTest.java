/*
 * Checks the centrifuge, fermenter and moistener handlers, plus the shared tank drawing and
 * wildcard cycling, against recipes registered once for the class. The centrifuge gets one recipe
 * with nine ordered products and one with none for the same comb. The fermenter has canned input
 * and output liquids and two fuels. The moistener has a -1 resource and three fuels. Several tests
 * set cycleticks before reading stacks or drawing, because what is shown depends on it.
 */
package codechicken.nei.plugins.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import codechicken.nei.GuiManager;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;

import forestry.api.fuels.FermenterFuel;
import forestry.api.fuels.FuelManager;
import forestry.api.fuels.MoistenerFuel;
import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidManager;
import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineCentrifuge;
import forestry.factory.MachineFermenter;
import forestry.factory.MachineMoistener;

import forge.ITextureProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class MachineRecipeHandlersTest extends ViewerTestBase
{
    /**
     * An item with its own texture file, used to check that the tank draws a liquid's icon from
     * that file rather than from /terrain.png.
     */
    static class TexturedItem extends yr implements ITextureProvider
    {
        TexturedItem(int id)
        {
            super(id);
        }

        public String getTextureFile()
        {
            return "/gfx/liquids.png";
        }
    }

    @BeforeClass
    public static void registerRecipes()
    {
        // Insertion order is kept so that product0 is the first product, with chances running from
        // 10 to 18.
        LinkedHashMap<aan, Integer> products = new LinkedHashMap<aan, Integer>();
        for(int i = 0; i < 9; i++)
            products.put(item("centrifugeProduct" + i), 10 + i);
        RecipeManagers.centrifugeManager.recipes.add(new MachineCentrifuge.Recipe(20, item("centrifugeComb"), products));
        // Same comb with no products. Comb usage is still expected to find a single recipe, so
        // this one must not be listed.
        RecipeManagers.centrifugeManager.recipes.add(new MachineCentrifuge.Recipe(20, item("centrifugeComb"), new HashMap<aan, Integer>()));

        LiquidManager.liquidContainers.add(new LiquidContainer(new LiquidStack(item("fermenterIn").c, 1000, 0), item("canFermenterIn"), item("canFermenterEmpty")));
        LiquidManager.liquidContainers.add(new LiquidContainer(new LiquidStack(item("fermenterOut").c, 1000, 0), item("canFermenterOut"), item("canFermenterEmpty")));
        // The resource, 200 and 1.5 are followed by the output liquid and then the input liquid.
        // The test below expects the input shown as 0.200 and the output as 200 x 1.5 = 300, shown
        // as 0.300.
        RecipeManagers.fermenterManager.recipes.add(new MachineFermenter.Recipe(item("fermenterResource"), 200, 1.5f,
                new LiquidStack(item("fermenterOut").c, 1000, 0), new LiquidStack(item("fermenterIn").c, 1000, 0)));
        FuelManager.fermenterFuel.put(item("fermenterFuelA"), new FermenterFuel(item("fermenterFuelA")));
        FuelManager.fermenterFuel.put(item("fermenterFuelB"), new FermenterFuel(item("fermenterFuelB")));

        // A -1 resource, so a usage query with damage 2 matches it.
        MachineMoistener.RecipeManager.recipes.add(new MachineMoistener.Recipe(item("moistenerResource", -1), item("moistenerProduct")));
        for(String fuel : new String[]{"moistenerFuelA", "moistenerFuelB", "moistenerFuelC"})
            FuelManager.moistenerResource.put(item(fuel), new MoistenerFuel(item(fuel)));
    }

    @Test
    public void centrifugeRecipesOfAnyProductUsageOfTheResourceAndProgress()
    {
        // Any product finds the recipe, and the first product is the one shown as the result.
        TemplateRecipeHandler handler = recipes(CentrifugeRecipeHandler.class, item("centrifugeProduct3"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        assertEquals(shown(item("centrifugeProduct0"), 93, 8) + " Chance: 10%", shown(recipe.getResult()));
        List<String> others = shown(recipe.getOtherStacks());
        // Of the nine products, only the first seven after the result are expected among the other
        // stacks. The fourth of these is product4 at (111,26) with chance 14.
        assertEquals(7, others.size());
        assertEquals(shown(item("centrifugeProduct4"), 111, 26) + " Chance: 14%", others.get(3));

        handler = usage(CentrifugeRecipeHandler.class, item("centrifugeComb"));
        assertEquals(1, handler.arecipes.size());
        // The comb sits alone at (29,26).
        assertEquals(Arrays.asList(shown(item("centrifugeComb"), 29, 26)), shown(handler.arecipes.get(0).getIngredients()));
        // Half of 20 x 5 ticks fills 8 of the bar's 17 rows, upwards.
        handler.cycleticks = 50;
        assertTrue(drawn(handler, 0).contains("draw /gfx/forestry/gui/centrifuge.png 57,34 176,9 4x8"));
    }

    @Test
    public void fermenterRecipesUsageTanksAndFuel()
    {
        // The canned output, the bare output liquid and the resource each find the one recipe.
        assertEquals(1, recipes(FermenterRecipeHandler.class, item("canFermenterOut")).arecipes.size());
        assertEquals(1, recipes(FermenterRecipeHandler.class, item("fermenterOut")).arecipes.size());
        assertEquals(1, usage(FermenterRecipeHandler.class, item("fermenterResource")).arecipes.size());

        TemplateRecipeHandler handler = usage(FermenterRecipeHandler.class, item("canFermenterIn"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        // The resource sits at (80,12). The input can is at (5,29) with the recipe's 200 units.
        assertEquals(Arrays.asList(shown(item("fermenterResource"), 80, 12), shown(item("canFermenterIn"), 5, 29) + " Amount: 0.200"),
                shown(recipe.getIngredients()));
        assertEquals(shown(item("canFermenterOut"), 145, 47) + " Amount: 0.300", shown(recipe.getResult()));
        // cycleticks is set so that the other stacks show a known fuel out of the two.
        handler.cycleticks = 48;
        // The empty output can is at (145,11) and the fuel slot at (70,46).
        assertEquals(Arrays.asList(shown(item("canFermenterEmpty"), 145, 11), shown(item("fermenterFuelB"), 70, 46)), shown(recipe.getOtherStacks()));
        List<String> drawn = drawn(handler, 0);
        // Both tanks are drawn with the same frame region, at x 30 and x 120.
        assertTrue(drawn.contains("draw /gfx/forestry/gui/fermenter.png 30,8 176,0 16x60"));
        assertTrue(drawn.contains("draw /gfx/forestry/gui/fermenter.png 120,8 176,0 16x60"));
    }

    @Test
    public void moistenerRecipesUsageFuelAndWaterTank()
    {
        TemplateRecipeHandler handler = recipes(MoistenerRecipeHandler.class, item("moistenerProduct"));
        assertEquals(1, handler.arecipes.size());
        // The product is at (138,44).
        assertEquals(shown(item("moistenerProduct"), 138, 44), shown(handler.arecipes.get(0).getResult()));

        // Damage 2 is pinned over the recipe's -1 and shown at (138,8).
        handler = usage(MoistenerRecipeHandler.class, item("moistenerResource", 2));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        assertEquals(Arrays.asList(shown(item("moistenerResource", 2), 138, 8)), shown(recipe.getIngredients()));
        // cycleticks is set so that one known fuel out of the three is shown at (100,26).
        handler.cycleticks = 100;
        assertEquals(Arrays.asList(shown(item("moistenerFuelC"), 100, 26)), shown(recipe.getOtherStacks()));
        List<String> drawn = drawn(handler, 0);
        // The water tank's liquid is expected as two terrain pieces in one column, a full 16 rows
        // at y 47 and 13 more rows at y 34.
        assertTrue(drawn.contains("draw /terrain.png 11,47 208,192 16x16"));
        assertTrue(drawn.contains("draw /terrain.png 11,34 208,192 16x13"));
    }

    @Test
    public void liquidTankTakesTheBlockTextureOrTheItemIconAndSkipsNoLiquid()
    {
        // Any concrete ForestryRecipeHandler serves here, since drawLiquidTank is inherited.
        ForestryRecipeHandler handler = new MoistenerRecipeHandler();
        GuiManager gui = new GuiManager();
        // Liquid id 0 draws nothing, even with an amount.
        handler.drawLiquidTank(gui, 0, 0, 0, 5000, 10000);
        assertEquals(0, gui.drawn.size());
        new pb(60, 37);
        handler.drawLiquidTank(gui, 0, 0, 60, 1000, 8000, false);
        TexturedItem textured = new TexturedItem(item("tankTexturedLiquid").c);
        textured.iconIndex = 18;
        handler.drawLiquidTank(gui, 0, 0, textured.bQ, 8000, 8000, false);
        // The expected draws match a 16-pixel column filled from the bottom: 1000 of 8000 gives 2
        // rows at y 14, and a full 8000 of 8000 gives 16 rows at y 0. The textured item's draw
        // uses its own file.
        assertEquals(Arrays.asList("draw /terrain.png 0,14 80,32 16x2", "draw /gfx/liquids.png 0,0 32,16 16x16"), gui.drawn);
    }

    @Test
    public void wildcardStackCyclesItsValidDamages()
    {
        // With maxDamage 2, a -1 stack has a bounded set of damages to cycle through.
        yr.e[item("wildcardItem").c].maxDamage = 2;
        PositionedStack wildcard = new PositionedStack(item("wildcardItem", -1), 0, 0);
        assertEquals(1, new MoistenerRecipeHandler().getCycledStack(wildcard, 7).item.i());
        // The cycled stack is expected to be separate from the stack that was passed in, which
        // keeps its -1.
        assertEquals(-1, wildcard.item.i());
    }
}
