/*
 * Shows Fermenter recipes in NEI: a solid resource plus an input liquid ferment into an output
 * liquid, shown with liquid containers and a cycling fuel item. A cached recipe sizes the input
 * liquid at the recipe's fermentationValue and the output at that value times modifier, and gets
 * container stacks for both liquids from generateStacksForLiquid. The load methods match recipes
 * by liquid or resource, then fill the shared fuels list, which getOtherStacks cycles through
 * while drawing. drawLiquidTanks reads the two liquids back by recipe index.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;

import forestry.api.fuels.FermenterFuel;
import forestry.api.fuels.FuelManager;
import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineFermenter;

import java.util.ArrayList;
import java.util.Map;

import unnamed.aan;

public class FermenterRecipeHandler extends ForestryRecipeHandler {
	public class CachedFermenterRecipe extends CachedRecipe{
		PositionedStack slot_resource;
		PositionedStack slot_can_output;
		PositionedStack slot_can_input;
		PositionedStack slot_input;
		LiquidStack liquid;
		LiquidStack output;
		public CachedFermenterRecipe(MachineFermenter.Recipe recipe) {
			super();
			// Amounts are set on the copy() results rather than on recipe.liquid and
			// recipe.output. A fermentationValue of 1000 with modifier 1.5 gives 1000 in and 1500
			// out, and Math.round rounds halves up.
			liquid = recipe.liquid.copy();
			output = recipe.output.copy();
			liquid.liquidAmount = recipe.fermentationValue;
			output.liquidAmount = Math.round(recipe.fermentationValue * recipe.modifier);
			slot_resource = new PositionedStack(recipe.resource, 80, 12);
			// Only element 1 of the input array is kept, while both elements of the output array
			// are used.
			PositionedStack[] input_cont = generateStacksForLiquid(liquid, 25, 29, 5, 29);
			PositionedStack[] output_cont = generateStacksForLiquid(output, 145, 11, 145, 47);
			slot_input = input_cont[1];
			slot_can_input = output_cont[0];
			slot_can_output = output_cont[1];
		}
		
		/**
		 * Only the input slot is adjusted; returning this lets the load methods build, adjust and
		 * add a recipe in one expression.
		 */
		public CachedFermenterRecipe replaceMetaOnIngredients(aan ingredient){
			replaceMeta(slot_input, ingredient);
			return this;
		}
		@Override
		public ArrayList getIngredients(){
			int cycle = cycleticks/20;//Cycle ingredients about once every second
			ArrayList cycledstacks = new ArrayList();
			cycledstacks.add(getCycledStack(slot_resource, cycle));
			// Resource and input share one cycle index, so they advance together.
			cycledstacks.add(getCycledStack(slot_input, cycle));
			return cycledstacks;
		}
		@Override
		public PositionedStack getResult() {
			return getCycledStack(slot_can_output, cycleticks/20);
		}
		@Override
		public ArrayList getOtherStacks(){
			ArrayList stacks = new ArrayList();
			stacks.add(getCycledStack(slot_can_input, cycleticks/20));
			// The fuel advances every 48 ticks, slower than the 20-tick stacks; fuels must be
			// non-empty when this runs, or the modulo divides by zero.
			stacks.add(new PositionedStack((aan)fuels.get((cycleticks/48)%fuels.size()), 70, 46));
			return stacks;
		}
	}

	@Override
	public String getRecipeName() {
		return "Fermenter";
	}
	
	@Override
	public void drawLiquidTanks(GuiManager gui, int recipe){
		CachedFermenterRecipe cached = (CachedFermenterRecipe)arecipes.get(recipe);
		drawLiquidTank(gui, 30, 8, cached.liquid.itemID, cached.liquid.liquidAmount, 10000);
		drawLiquidTank(gui, 120, 8, cached.output.itemID, cached.output.liquidAmount, 10000);
	}

	@Override
	public void loadCraftingRecipes(aan result){
		MachineFermenter.RecipeManager manager = (MachineFermenter.RecipeManager)RecipeManagers.fermenterManager;
		ArrayList recipes = manager.recipes;
		// Crafting lookups match only by liquid: if getLiquidStack gives no liquid for the result,
		// no recipes are added, yet fuels are still loaded below.
		LiquidStack resultliq = getLiquidStack(result);
		if(resultliq != null){
			for(Object o : recipes){
				MachineFermenter.Recipe recipe = (MachineFermenter.Recipe) o;
				if(areSameLiquid(resultliq, recipe.output))
					arecipes.add(new CachedFermenterRecipe(recipe).replaceMetaOnIngredients(result));
			}
		}
		// Each call appends every fermenter fuel item to fuels without clearing it, so loading
		// twice on one handler repeats entries.
		Map fuelmap = FuelManager.fermenterFuel;
		for(Object obj: fuelmap.entrySet()){
			Map.Entry entry = (Map.Entry) obj;
			FermenterFuel fuel = (FermenterFuel)entry.getValue();
			fuels.add(fuel.item);
		}
	}
	
	@Override
	public void loadUsageRecipes(aan ingred){
		MachineFermenter.RecipeManager manager = (MachineFermenter.RecipeManager)RecipeManagers.fermenterManager;
		ArrayList recipes = manager.recipes;
		LiquidStack ingredliq = getLiquidStack(ingred);
		for(Object o : recipes){
			MachineFermenter.Recipe recipe = (MachineFermenter.Recipe) o;
			// A recipe matches by its solid resource or by its input liquid; ingredliq may be null
			// here and is still passed to areSameLiquid.
			if(NEIUtils.areStacksSameTypeCrafting(recipe.resource, ingred) || areSameLiquid(ingredliq, recipe.liquid))
				arecipes.add(new CachedFermenterRecipe(recipe).replaceMetaOnIngredients(ingred));
		}
		Map fuelmap = FuelManager.fermenterFuel;
		for(Object obj: fuelmap.entrySet()){
			Map.Entry entry = (Map.Entry) obj;
			FermenterFuel fuel = (FermenterFuel)entry.getValue();
			fuels.add(fuel.item);
		}
	}

	@Override
	public String getGuiTexture(){
		return "/gfx/forestry/gui/fermenter.png";
	}
	
	/**
	 * Fuel item stacks shared by all cached recipes of this handler, filled by the load methods
	 * and read by getOtherStacks.
	 */
	ArrayList fuels = new ArrayList();
}
