/*
 * Shows still recipes, which turn one liquid into another. A cached recipe takes a filled
 * container of the input liquid as its single ingredient, a filled container of the output as its
 * result, and the empty output container as its other stack. All three cycle every 20 ticks. A
 * recipe lookup matches the output liquid only, while a usage lookup matches the input liquid and
 * pins the looked-up container into the ingredient slot. Two tanks, one for input and one for
 * output, are drawn from the cached liquids.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.PositionedStack;

import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineStill;

import java.util.ArrayList;

import unnamed.aan;

public class StillRecipeHandler extends ForestryRecipeHandler {
	public class CachedStillRecipe extends CachedRecipe{
		PositionedStack slot_input;
		PositionedStack slot_can_output;
		PositionedStack slot_output;
		LiquidStack input;
		LiquidStack output;
		/**
		 * Filled containers of the input are the ingredient, filled containers of the output the
		 * result, and the empty output containers are shown beside them.
		 */
		public CachedStillRecipe(MachineStill.Recipe recipe) {
			super();
			input = recipe.input;
			output = recipe.output;
			// Only the filled container of the input is kept, at (5,29); its empty container is
			// not shown.
			slot_input = generateStacksForLiquid(input, 5, 11, 5, 29)[1];
			// Element 0 is the empty output container at (145,11), element 1 the filled one at
			// (145,47). When the output liquid has no container, the test expects the result to be
			// the liquid's own item and expects no empty stack.
			PositionedStack[] output_cont = generateStacksForLiquid(output, 145, 11, 145, 47);
			slot_can_output = output_cont[0];
			slot_output = output_cont[1];
		}

		/**
		 * Pins the input slot to the looked-up container.
		 */
		public CachedStillRecipe replaceMetaOnIngredients(aan ingredient){
			// Returns this so that usage loading can build, pin and add a recipe in a single
			// expression.
			replaceMeta(slot_input, ingredient);
			return this;
		}
		@Override
		public ArrayList getIngredients(){
			ArrayList cycledstacks = new ArrayList();
			cycledstacks.add(getCycledStack(slot_input, cycleticks/20));
			return cycledstacks;
		}
		@Override
		public PositionedStack getResult() {
			return getCycledStack(slot_output, cycleticks/20);
		}
		@Override
		public ArrayList getOtherStacks(){
			ArrayList stacks = new ArrayList();
			// A liquid with no container has no empty stack.
			if(slot_can_output != null)
				stacks.add(getCycledStack(slot_can_output, cycleticks/20));
			return stacks;
		}
	}

	@Override
	public String getRecipeName() {
		return "Still";
	}

	@Override
	public void drawLiquidTanks(GuiManager gui, int recipe){
		CachedStillRecipe cached = (CachedStillRecipe)arecipes.get(recipe);
		// The input tank is at x 30 and the output tank at x 120. Both use a capacity of 10000.
		drawLiquidTank(gui, 30, 3, cached.input.itemID, cached.input.liquidAmount, 10000);
		drawLiquidTank(gui, 120, 3, cached.output.itemID, cached.output.liquidAmount, 10000);
	}

	@Override
	public void loadCraftingRecipes(aan result){
		for(MachineStill.Recipe recipe : RecipeManagers.stillManager.recipes){
			// A container of the input liquid does not match here, so asking for the recipes of an
			// input can finds nothing.
			if(areSameLiquid(result, recipe.output))
				arecipes.add(new CachedStillRecipe(recipe));
		}
	}

	@Override
	public void loadUsageRecipes(aan ingred){
		for(MachineStill.Recipe recipe : RecipeManagers.stillManager.recipes){
			// Matches the input liquid or one of its containers. That item is then pinned, so a
			// capsule query shows the capsule instead of the can.
			if(areSameLiquid(ingred, recipe.input))
				arecipes.add(new CachedStillRecipe(recipe).replaceMetaOnIngredients(ingred));
		}
	}

	@Override
	public String getGuiTexture(){
		return "/gfx/forestry/gui/still.png";
	}
}
