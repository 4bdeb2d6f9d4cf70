/*
 * Shows squeezer recipes in the viewer. Each registered squeezer recipe becomes a cached recipe
 * that lays out its resources on a grid, the filled and empty containers of its liquid, and an
 * optional remnant tagged with its chance. A recipe lookup keeps a recipe when the queried item
 * matches its liquid or its remnant. A usage lookup builds every recipe and keeps those that
 * contain the item, pinning the item's damage into the slot. The tank is drawn from the cached
 * recipe's liquid, found by its index in arecipes.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;

import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineSqueezer;

import java.util.ArrayList;

import unnamed.aan;
import unnamed.ady;

public class SqueezerRecipeHandler extends ForestryRecipeHandler {
	/**
	 * Resources on a 3x3 grid from (5,6); the filled containers of the liquid are the result, the
	 * empty ones and the remnant are shown beside them.
	 */
	public class CachedSqueezerRecipe extends CachedForestryRecipe{
		PositionedStack slot_can_input;
		PositionedStack slot_remnant;
		LiquidStack liquid;
		public CachedSqueezerRecipe(MachineSqueezer.Recipe recipe) {
			super();
			liquid = recipe.liquid;
			ingredients = new ArrayList<PositionedStack>();
			// Row-major layout at 18 pixels per cell: index i goes to column i % 3 and row i / 3,
			// so the second resource lands at (23,6) and the fifth at (23,24).
			for(int i = 0; i < recipe.resources.length; i++)
				ingredients.add(new PositionedStack(recipe.resources[i], 5 + (i % 3) * 18, 6 + (i / 3) * 18));
			// Element 0 is the empty container, placed at (145,11), and element 1 is the filled
			// one, placed at (145,47); the filled one serves as the product.
			PositionedStack[] output_cont = generateStacksForLiquid(liquid, 145, 11, 145, 47);
			slot_can_input = output_cont[0];
			product = output_cont[1];
			if(recipe.remnant != null){
				aan item = recipe.remnant.k();
				if(item.o() == null)
					item.d(new ady());
				// The NEIat entry holds the chance text, which the plug-in's tooltip handler
				// appends, so a chance of 20 reads "Chance: 20%".
				item.o().a("NEIat", "Chance: " + recipe.chance + "%");
				slot_remnant = new PositionedStack(item, 75, 43);
			}
		}
		@Override
		public PositionedStack getResult() {
			// Cycles the product's stacks once every 20 ticks.
			return getCycledStack(product, cycleticks/20);
		}
		@Override
		public ArrayList getOtherStacks(){
			ArrayList stacks = new ArrayList();
			// A liquid with no container has no empty stack, and a recipe may have no remnant.
			if(slot_can_input != null)
				stacks.add(getCycledStack(slot_can_input, cycleticks/20));
			if(slot_remnant != null)
				stacks.add(slot_remnant);
			return stacks;
		}
	}

	@Override
	public String getRecipeName() {
		return "Squeezer";
	}

	@Override
	public void drawLiquidTanks(GuiManager gui, int recipe){
		// The index is the same one that drawBackground and drawForeground receive. The tank is
		// drawn at (120,3) against a capacity of 10000.
		LiquidStack liquid = ((CachedSqueezerRecipe)arecipes.get(recipe)).liquid;
		drawLiquidTank(gui, 120, 3, liquid.itemID, liquid.liquidAmount, 10000);
	}

	@Override
	public void loadCraftingRecipes(aan result){
		for(MachineSqueezer.Recipe recipe : RecipeManagers.squeezerManager.recipes){
			// A container or the item of the liquid, or the remnant.
			if(areSameLiquid(result, recipe.liquid) || (recipe.remnant != null && NEIUtils.areStacksSameTypeCrafting(recipe.remnant, result)))
				arecipes.add(new CachedSqueezerRecipe(recipe));
		}
	}

	@Override
	public void loadUsageRecipes(aan ingred){
		for(MachineSqueezer.Recipe recipe : RecipeManagers.squeezerManager.recipes){
			// Each recipe is built in full so that contains can test every slot. Only recipes that
			// match get their ingredient meta replaced, so a -1 resource shows the looked-up
			// damage.
			CachedSqueezerRecipe r = new CachedSqueezerRecipe(recipe);
			if(r.contains(ingred)){
				r.replaceMetaOnIngredients(ingred);
				arecipes.add(r);
			}
		}
	}

	@Override
	public String getGuiTexture(){
		return "/gfx/forestry/gui/squeezer.png";
	}
}
