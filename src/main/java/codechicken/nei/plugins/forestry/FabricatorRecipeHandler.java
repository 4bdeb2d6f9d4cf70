/*
 * Shows Thermionic Fabricator recipes in NEI the same way the carpenter handler does. Recipe lists
 * and recipe parts come from getPrivateValue by field index. Crafting lookups compare each shaped
 * part against the wanted stack, and usage lookups keep the cached recipes that contain the
 * ingredient. It differs in field indices, layout, an optional plan stack in place of a box, and
 * its tank call, and it does not override drawBackground.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;

import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.core.utils.ShapedRecipeInternal;
import forestry.factory.MachineFabricator;

import java.util.ArrayList;

import unnamed.ModLoader;
import unnamed.aan;

public class FabricatorRecipeHandler extends ShapedRecipeInternalHandler {
	/**
	 * Grid origin is (62,6) and the product is at (134,42); the plan stack, when present, sits at
	 * (134,6), directly above the product.
	 */
	public class CachedFabricatorRecipe extends CachedShapedRecipeInternal {
		public LiquidStack liquid;
		public CachedFabricatorRecipe(MachineFabricator.Recipe recipe) {
			super();
			xoffset = 62;
			yoffset = 6;
			xproduct = 134;
			yproduct = 42;
			ingredients = new ArrayList<PositionedStack>();
			// Here field 2 holds the shaped part, 1 the liquid and 0 the plan; a null plan adds no
			// slot.
			setIngredients((ShapedRecipeInternal)ModLoader.getPrivateValue(MachineFabricator.Recipe.class, recipe, 2));
			liquid = (LiquidStack)ModLoader.getPrivateValue(MachineFabricator.Recipe.class, recipe, 1);
			aan plan = (aan)ModLoader.getPrivateValue(MachineFabricator.Recipe.class, recipe, 0);
			if(plan != null)
				ingredients.add(new PositionedStack(plan, 134, 6));
		}
	}
	
	@Override
	public String getRecipeName() {
		return "Thermionic Fabricator";
	}
	
	@Override
	public void loadCraftingRecipes(aan result){
		try{
			MachineFabricator.RecipeManager fabricatorManager = (MachineFabricator.RecipeManager)RecipeManagers.fabricatorManager;
			ArrayList<MachineFabricator.Recipe> recipes = (ArrayList<MachineFabricator.Recipe>)ModLoader.getPrivateValue(MachineFabricator.RecipeManager.class, fabricatorManager, 0);
			for(MachineFabricator.Recipe crecipe : recipes){
				// Uses the same index 2 as the constructor; the cached recipe is only built once
				// the stack from r.b() matches.
				ShapedRecipeInternal r = (ShapedRecipeInternal)ModLoader.getPrivateValue(MachineFabricator.Recipe.class, crecipe, 2);
				if(NEIUtils.areStacksSameTypeCrafting(r.b(), result)){
					arecipes.add(new CachedFabricatorRecipe(crecipe));
				}
			}
		}catch (IllegalArgumentException e){
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void loadUsageRecipes(aan ingred){
		try{
			MachineFabricator.RecipeManager fabricatorManager = (MachineFabricator.RecipeManager)RecipeManagers.fabricatorManager;
			ArrayList<MachineFabricator.Recipe> recipes = (ArrayList<MachineFabricator.Recipe>)ModLoader.getPrivateValue(MachineFabricator.RecipeManager.class, fabricatorManager, 0);
			for(MachineFabricator.Recipe crecipe : recipes){
				// Built before the test because contains is asked of the cached ingredients, plan
				// included.
				CachedFabricatorRecipe r = new CachedFabricatorRecipe(crecipe);
				if(r.contains(ingred)){
					r.replaceMetaOnIngredients(ingred);
					arecipes.add(r);
				}
			}
		}catch (IllegalArgumentException e){
			// A reflection error prints its trace and keeps the recipes added so far.
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void drawLiquidTanks(GuiManager gui, int recipe){
		LiquidStack liquid = ((CachedFabricatorRecipe)arecipes.get(recipe)).liquid;
		if(liquid != null){
			// The tank is drawn at (21,37) with 2000 and false as its last arguments, unlike the
			// carpenter's 10000; no liquid means no tank.
			drawLiquidTank(gui, 21, 37, liquid.itemID, liquid.liquidAmount, 2000, false);
		}
	}

	@Override
	public String getGuiTexture(){
		return "/gfx/forestry/gui/fabricator.png";
	}
}
