/*
 * Shows Carpenter recipes in NEI by reading Forestry's recipe list and recipe parts through
 * getPrivateValue by field index, then laying them out on the carpenter texture. Both lookups read
 * field 0 of the carpenter manager as the recipe list. Crafting lookups match each recipe's shaped
 * part against the wanted stack, while usage lookups build every cached recipe and keep those
 * containing the ingredient. Each cached recipe carries its liquid, which drawLiquidTanks reads
 * back from arecipes by recipe index.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;

import forestry.api.liquids.LiquidStack;
import forestry.api.recipes.RecipeManagers;
import forestry.core.utils.ShapedRecipeInternal;
import forestry.factory.MachineCarpenter;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.ModLoader;
import unnamed.aan;

public class CarpenterRecipeHandler extends ShapedRecipeInternalHandler {
	/**
	 * Carpenter layout on top of the shared shaped-recipe cache: grid origin (5,6), product at
	 * (75,37), plus an optional box stack and the recipe's liquid.
	 */
	public class CachedCarpenterRecipe extends CachedShapedRecipeInternal{
		public LiquidStack liquid;
		public CachedCarpenterRecipe(MachineCarpenter.Recipe recipe) {
			super();
			// Layout values are assigned before setIngredients is called, and ingredients starts
			// as a new empty list for this recipe.
			xoffset = 5;
			yoffset = 6;
			xproduct = 75;
			yproduct = 37;
			ingredients = new ArrayList<PositionedStack>();
			// Field index 3 of the recipe holds the shaped part, 1 the liquid and 2 the box stack;
			// a null box adds no extra slot.
			setIngredients((ShapedRecipeInternal)ModLoader.getPrivateValue(MachineCarpenter.Recipe.class, recipe, 3));
			liquid = (LiquidStack)ModLoader.getPrivateValue(MachineCarpenter.Recipe.class, recipe, 1);
			aan box = (aan)ModLoader.getPrivateValue(MachineCarpenter.Recipe.class, recipe, 2);
			if(box != null)
				ingredients.add(new PositionedStack(box, 78, 6));
		}
	}
	
	@Override
	public String getRecipeName() {
		return "Carpenter";
	}
	
	@Override
	public void loadCraftingRecipes(aan result){
		try{
			MachineCarpenter.RecipeManager carpenterManager = (MachineCarpenter.RecipeManager)RecipeManagers.carpenterManager;
			ArrayList<MachineCarpenter.Recipe> recipes = (ArrayList<MachineCarpenter.Recipe>)ModLoader.getPrivateValue(MachineCarpenter.RecipeManager.class, carpenterManager, 0);
			for(MachineCarpenter.Recipe crecipe : recipes){
				ShapedRecipeInternal r = (ShapedRecipeInternal)ModLoader.getPrivateValue(MachineCarpenter.Recipe.class, crecipe, 3);
				// The cached recipe is only built once the stack from r.b() matches, using the
				// same field index 3 as the constructor.
				if(NEIUtils.areStacksSameTypeCrafting(r.b(), result)){
					arecipes.add(new CachedCarpenterRecipe(crecipe));
				}
			}
		}catch (IllegalArgumentException e){
			// On a reflection error the trace is printed and any recipes already added stay in
			// arecipes.
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void loadUsageRecipes(aan ingred){
		try{
			MachineCarpenter.RecipeManager carpenterManager = (MachineCarpenter.RecipeManager)RecipeManagers.carpenterManager;
			ArrayList<MachineCarpenter.Recipe> recipes = (ArrayList<MachineCarpenter.Recipe>)ModLoader.getPrivateValue(MachineCarpenter.RecipeManager.class, carpenterManager, 0);
			for(MachineCarpenter.Recipe crecipe : recipes){
				// Every recipe is built in full before testing, because contains is asked of the
				// cached ingredients, which include the box stack.
				CachedCarpenterRecipe r = new CachedCarpenterRecipe(crecipe);
				if(r.contains(ingred)){
					r.replaceMetaOnIngredients(ingred);
					arecipes.add(r);
				}
			}
		}catch (IllegalArgumentException e){
			e.printStackTrace();
		}catch(SecurityException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void drawBackground(GuiManager gui, int recipe){
		// Resets the colour to opaque white so the texture is drawn untinted, then copies the
		// 166x65 region at (5,14) of the carpenter texture to the origin.
		GL11.glColor4f(1, 1, 1, 1);
		gui.bindTextureByName(getGuiTexture());
		gui.drawTexturedModalRect(0, 0, 5, 14, 166, 65);
	}
	
	@Override
	public void drawLiquidTanks(GuiManager gui, int recipe){
		LiquidStack liquid = ((CachedCarpenterRecipe)arecipes.get(recipe)).liquid;
		if(liquid != null){
			// The tank is drawn at (145,3) with 10000 as its last argument; recipes without a
			// liquid show no tank.
			drawLiquidTank(gui, 145, 3, liquid.itemID, liquid.liquidAmount, 10000);
		}
	}

	@Override
	public String getGuiTexture(){
		return "/gfx/forestry/gui/carpenter.png";
	}
}
