/*
 * Checks the squeezer and still handlers against recipes registered once for the whole class. The
 * squeezer recipe has a -1 resource, a canned juice and a remnant. The still's input liquid has
 * two container kinds and its output has none. The recipe tests check which queried items find a
 * recipe and where the result and other stacks are placed, with their amount and chance text. The
 * usage tests check that the queried damage or container is pinned into the ingredient slot.
 */
package codechicken.nei.plugins.forestry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import codechicken.nei.TemplateRecipeHandler;

import forestry.api.liquids.LiquidContainer;
import forestry.api.liquids.LiquidManager;
import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineSqueezer;
import forestry.factory.MachineStill;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.aan;

public class LiquidRecipeHandlersTest extends ViewerTestBase
{
    @BeforeClass
    public static void registerRecipes()
    {
        LiquidManager.liquidContainers.add(new LiquidContainer(new LiquidStack(item("squeezerJuice").c, 1000, 0), item("canSqueezerJuice"), item("canSqueezerEmpty")));
        // Two resources fill the first two grid cells, (5,6) and (23,6). The fruit's -1 damage
        // lets a usage query with any damage match it.
        RecipeManagers.squeezerManager.recipes.add(new MachineSqueezer.Recipe(new aan[]{item("squeezerFruit", -1), item("squeezerLeaf")},
                new LiquidStack(item("squeezerJuice").c, 200, 0), item("squeezerMulch"), 20));
        // The still's output liquid has no container.
        LiquidManager.liquidContainers.add(new LiquidContainer(new LiquidStack(item("stillIn").c, 1000, 0), item("canStillIn"), item("canStillEmpty")));
        // A second container kind for the same input liquid, so the usage test can tell whether
        // the queried capsule or the can is shown.
        LiquidManager.liquidContainers.add(new LiquidContainer(new LiquidStack(item("stillIn").c, 1000, 0), item("capsuleStillIn"), item("capsuleStillEmpty")));
        RecipeManagers.stillManager.recipes.add(new MachineStill.Recipe(new LiquidStack(item("stillIn").c, 1000, 0), new LiquidStack(item("stillOut").c, 500, 0)));
    }

    @Test
    public void squeezerRecipesOfAContainerTheLiquidOrTheRemnant()
    {
        TemplateRecipeHandler handler = recipes(SqueezerRecipeHandler.class, item("canSqueezerJuice"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        // The filled can holds the recipe's 200 liquid units, which are expected to display as
        // "Amount: 0.200".
        assertEquals(shown(item("canSqueezerJuice"), 145, 47) + " Amount: 0.200", shown(recipe.getResult()));
        // The empty can comes first at (145,11). After it comes the remnant at (75,43), carrying
        // the chance 20 as "Chance: 20%".
        assertEquals(Arrays.asList(shown(item("canSqueezerEmpty"), 145, 11), shown(item("squeezerMulch"), 75, 43) + " Chance: 20%"),
                shown(recipe.getOtherStacks()));
        // One tank at (120,3) is expected among the recorded draw calls.
        assertTrue(drawn(handler, 0).contains("draw /gfx/forestry/gui/squeezer.png 120,3 176,0 16x60"));
        // The bare liquid and the remnant each find the same single recipe that the can found.
        assertEquals(1, recipes(SqueezerRecipeHandler.class, item("squeezerJuice")).arecipes.size());
        assertEquals(1, recipes(SqueezerRecipeHandler.class, item("squeezerMulch")).arecipes.size());
    }

    @Test
    public void squeezerUsageOfAResourcePinsAnyDamage()
    {
        // Damage 3 is asked for, and the expectation is that it replaces the recipe's -1 in the
        // first slot.
        TemplateRecipeHandler handler = usage(SqueezerRecipeHandler.class, item("squeezerFruit", 3));
        assertEquals(1, handler.arecipes.size());
        assertEquals(Arrays.asList(shown(item("squeezerFruit", 3), 5, 6), shown(item("squeezerLeaf"), 23, 6)),
                shown(handler.arecipes.get(0).getIngredients()));
        assertEquals(1, usage(SqueezerRecipeHandler.class, item("squeezerLeaf")).arecipes.size());
    }

    @Test
    public void stillRecipesOfTheOutputLiquid()
    {
        TemplateRecipeHandler handler = recipes(StillRecipeHandler.class, item("stillOut"));
        assertEquals(1, handler.arecipes.size());
        TemplateRecipeHandler.CachedRecipe recipe = handler.arecipes.get(0);
        // The input's can at (5,29) with the full 1000 units, not the capsule.
        assertEquals(Arrays.asList(shown(item("canStillIn"), 5, 29) + " Amount: 1.000"), shown(recipe.getIngredients()));
        assertEquals(shown(item("stillOut"), 145, 47) + " Amount: 0.500", shown(recipe.getResult()));
        // The output liquid has no container, so there is no empty stack to show.
        assertEquals(0, recipe.getOtherStacks().size());
        // A container of the input is not a recipe result of the still.
        assertEquals(0, recipes(StillRecipeHandler.class, item("canStillIn")).arecipes.size());
    }

    @Test
    public void stillUsageOfTheInputLiquidPinsTheContainer()
    {
        TemplateRecipeHandler handler = usage(StillRecipeHandler.class, item("capsuleStillIn"));
        assertEquals(1, handler.arecipes.size());
        assertEquals(Arrays.asList(shown(item("capsuleStillIn"), 5, 29) + " Amount: 1.000"), shown(handler.arecipes.get(0).getIngredients()));
        assertEquals(1, usage(StillRecipeHandler.class, item("stillIn")).arecipes.size());
        // The output liquid is not something the still uses.
        assertEquals(0, usage(StillRecipeHandler.class, item("stillOut")).arecipes.size());
    }
}
