/*
 * Checks the carpenter and fabricator handlers, which show a shaped grid plus machine slots and a
 * tank. Two carpenter recipes share a nail. One has a 3x3 grid containing a -1 plank, an ore list,
 * an empty list and a nail, with a water tank and a box. The other is a plain 1x1 with no liquid
 * and no box. One fabricator recipe uses a 2x1 grid, a plan item and a small tank. The tests check
 * lookups, slot positions, ore cycling and the exact order of recorded bind and draw calls.
 */
package codechicken.nei.plugins.forestry;

import static org.junit.Assert.assertEquals;

import codechicken.nei.TemplateRecipeHandler;

import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.core.utils.ShapedRecipeInternal;
import forestry.factory.MachineCarpenter;
import forestry.factory.MachineFabricator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aan;
import unnamed.pb;
import unnamed.yr;

public class ShapedRecipeHandlersTest extends ViewerTestBase
{
    /**
     * Kept so the usage test can check that pinning a damage leaves the registered grid entry at
     * -1.
     */
    static Object[] carpenterGrid;

    @BeforeClass
    public static void registerRecipes()
    {
        ArrayList<aan> ores = new ArrayList<aan>(Arrays.asList(item("carpenterOreA"), item("carpenterOreB")));
        // Row-major 3x3 grid, where a cell at column c and row r is shown at (5 + 18c, 6 + 18r).
        // The plank at 0 goes to (5,6), the ores at 4 to (23,24), and the nail at 7 (column 1, row
        // 2) to (23,42).
        carpenterGrid = new Object[]{item("carpenterPlank", -1), null, null, null, ores, null, new ArrayList<aan>(), item("carpenterNail"), null};
        RecipeManagers.carpenterManager.addRecipe(new MachineCarpenter.Recipe(5, new LiquidStack(pb.B.bO, 5000, 0), item("carpenterBox"),
                new ShapedRecipeInternal(3, 3, carpenterGrid, item("carpenterProduct"))));
        // No liquid and no box. The drawing test expects neither a tank nor a frame for this
        // recipe.
        RecipeManagers.carpenterManager.addRecipe(new MachineCarpenter.Recipe(5, null, null,
                new ShapedRecipeInternal(1, 1, new Object[]{item("carpenterNail")}, item("carpenterPlainProduct"))));
        yr glass = yr.e[item("fabricatorGlass").c];
        glass.iconIndex = 37;
        // The 2x1 grid puts the tin at (62,6) and the copper at (80,6). The plan is shown at
        // (134,6).
        RecipeManagers.fabricatorManager.addRecipe(new MachineFabricator.Recipe(item("fabricatorPlan"), new LiquidStack(glass.bQ, 500, 0),
                new ShapedRecipeInternal(2, 1, new Object[]{item("fabricatorTin"), item("fabricatorCopper")}, item("fabricatorProduct"))));
    }

    @Test
    public void carpenterRecipesShowTheGridTheBoxAndTheTank()
    {
        TemplateRecipeHandler handler = recipes(CarpenterRecipeHandler.class, item("carpenterProduct"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        // The empty ore list at (0,2) leaves its slot empty.
        assertEquals(Arrays.asList(shown(item("carpenterPlank"), 5, 6), shown(item("carpenterOreA"), 23, 24), shown(item("carpenterNail"), 23, 42),
                shown(item("carpenterBox"), 78, 6)), shown(recipe.getIngredients()));
        assertEquals(shown(item("carpenterProduct"), 75, 37), shown(recipe.getResult()));
        // Expected order: the background, then the tank liquid as two terrain pieces, then the
        // tank frame at (145,3), each preceded by a bind of the machine texture.
        assertEquals(Arrays.asList("bind /gfx/forestry/gui/carpenter.png", "draw /gfx/forestry/gui/carpenter.png 0,0 5,14 166x65",
                "bind /gfx/forestry/gui/carpenter.png", "draw /terrain.png 145,45 208,192 16x16", "draw /terrain.png 145,32 208,192 16x13",
                "bind /gfx/forestry/gui/carpenter.png", "draw /gfx/forestry/gui/carpenter.png 145,3 176,0 16x60"), drawn(handler, 0));

        handler = recipes(CarpenterRecipeHandler.class, item("carpenterPlainProduct"));
        assertEquals(Arrays.asList(shown(item("carpenterNail"), 5, 6)), shown(handler.arecipes.get(0).getIngredients()));
        assertEquals(Arrays.asList("bind /gfx/forestry/gui/carpenter.png", "draw /gfx/forestry/gui/carpenter.png 0,0 5,14 166x65",
                "bind /gfx/forestry/gui/carpenter.png"), drawn(handler, 0));
    }

    @Test
    public void carpenterUsageOfAGridItemTheBoxAndAnOreAlternative()
    {
        TemplateRecipeHandler handler = usage(CarpenterRecipeHandler.class, item("carpenterPlank", 2));
        assertEquals(1, handler.arecipes.size());
        assertEquals(shown(item("carpenterPlank", 2), 5, 6), shown(handler.arecipes.get(0).getIngredients()).get(0));
        // The shown plank has damage 2, but the registered grid object still holds -1.
        assertEquals(-1, ((aan)carpenterGrid[0]).i());
        // The box item alone is enough to find the recipe as a usage.
        assertEquals(1, usage(CarpenterRecipeHandler.class, item("carpenterBox")).arecipes.size());
        handler = usage(CarpenterRecipeHandler.class, item("carpenterOreB"));
        assertEquals(1, handler.arecipes.size());
        // At 20 ticks the ore slot shows the second alternative, the one queried.
        handler.cycleticks = 20;
        assertEquals(shown(item("carpenterOreB"), 23, 24), shown(handler.arecipes.get(0).getIngredients()).get(1));
        // The nail appears in both carpenter recipes.
        assertEquals(2, usage(CarpenterRecipeHandler.class, item("carpenterNail")).arecipes.size());
    }

    @Test
    public void oreListAdvancesOncePerCycleValueAndWraps()
    {
        TemplateRecipeHandler handler = recipes(CarpenterRecipeHandler.class, item("carpenterProduct"));
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        String oreA = shown(item("carpenterOreA"), 23, 24);
        String oreB = shown(item("carpenterOreB"), 23, 24);
        assertEquals(oreA, shown(recipe.getIngredients()).get(1));
        // The slot index is cycleticks / 20 taken over the two ores: 20 / 20 = 1 shows B, 39 / 20
        // = 1 still shows B, and 40 / 20 = 2 wraps back to A.
        handler.cycleticks = 20;
        assertEquals(oreB, shown(recipe.getIngredients()).get(1));
        handler.cycleticks = 39;
        assertEquals(oreB, shown(recipe.getIngredients()).get(1));
        handler.cycleticks = 40;
        assertEquals(oreA, shown(recipe.getIngredients()).get(1));
    }

    @Test
    public void fabricatorRecipesUsageAndSmallTank()
    {
        TemplateRecipeHandler handler = recipes(FabricatorRecipeHandler.class, item("fabricatorProduct"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        assertEquals(Arrays.asList(shown(item("fabricatorTin"), 62, 6), shown(item("fabricatorCopper"), 80, 6), shown(item("fabricatorPlan"), 134, 6)),
                shown(recipe.getIngredients()));
        // The product sits at (134,42), under the plan.
        assertEquals(shown(item("fabricatorProduct"), 134, 42), shown(recipe.getResult()));
        // No frame over the small tank.
        assertEquals(Arrays.asList("bind /gfx/forestry/gui/fabricator.png", "draw /gfx/forestry/gui/fabricator.png 0,0 5,11 166x65",
                "bind /gfx/forestry/gui/fabricator.png", "draw /terrain.png 21,49 80,32 16x4"), drawn(handler, 0));

        assertEquals(1, usage(FabricatorRecipeHandler.class, item("fabricatorCopper")).arecipes.size());
        assertEquals(1, usage(FabricatorRecipeHandler.class, item("fabricatorPlan")).arecipes.size());
        // The product is not an input to any fabricator recipe.
        assertEquals(0, usage(FabricatorRecipeHandler.class, item("fabricatorProduct")).arecipes.size());
    }
}
