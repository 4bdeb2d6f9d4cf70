/*
 * Shows moistener recipes: each cached recipe places the recipe's resource at (138, 8) and its
 * product at (138, 44), and the slot at (100, 26) rotates through the handler's fuels list. Both
 * load methods fill fuels from FuelManager.moistenerResource, and the tank is always drawn with
 * the same fixed amount.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.plugins.forge.PositionedStackMultiple;

import forestry.api.fuels.FuelManager;
import forestry.api.fuels.MoistenerFuel;
import forestry.factory.MachineMoistener;

import java.util.ArrayList;
import java.util.Map;

import unnamed.aan;
import unnamed.pb;

public class MoistenerRecipeHandler extends ForestryRecipeHandler
{

    public class CachedMoistenerRecipe extends CachedForestryRecipe
    {
        public CachedMoistenerRecipe(MachineMoistener.Recipe recipe)
        {
            product = new PositionedStack(recipe.product, 138, 44);
            ingredients = new ArrayList();                        
            PositionedStack resource = new PositionedStack(recipe.resource, 138,8);
            ingredients.add(resource);
        }
        
        @Override
        public PositionedStack getOtherStack() {
        	// Moves to the next fuel every 48 cycleticks: with 3 fuels, tick 100 gives 100/48 = 2
        	// and 2 % 3 = 2. An empty fuels list makes the modulo throw.
        	return new PositionedStackMultiple((aan)fuels.get((cycleticks / 48) % fuels.size()), 100, 26);
        }
    }
        
    @Override
    public String getRecipeName()
    {
        return "Moistener";
    }

    @Override
    public void loadCraftingRecipes(aan result)
    {
        // Lists every recipe whose product matches the looked-up stack by crafting rules.
        for(MachineMoistener.Recipe irecipe : MachineMoistener.RecipeManager.recipes){
        	if(NEIUtils.areStacksSameTypeCrafting(irecipe.product, result))
        		this.arecipes.add(new CachedMoistenerRecipe(irecipe));
        }
        for(Map.Entry fuel : FuelManager.moistenerResource.entrySet())
        	this.fuels.add(((MoistenerFuel)fuel.getValue()).item);        		
    }

    @Override
    public void loadUsageRecipes(aan ingredient)
    {
    	// findMatchingRecipe yields at most one recipe, and the searched stack's i() value is
    	// pinned into its resource slot before the recipe is added.
    	MachineMoistener.Recipe irecipe = MachineMoistener.RecipeManager.findMatchingRecipe(ingredient);
        if(irecipe != null) {
			CachedMoistenerRecipe recipe = new CachedMoistenerRecipe(irecipe);
        	recipe.replaceMetaOnIngredients(ingredient);
     		arecipes.add(recipe);
        }
        for(Map.Entry fuel : FuelManager.moistenerResource.entrySet())
        	this.fuels.add(((MoistenerFuel)fuel.getValue()).item);        		
        
    }
    
    @Override
    public void drawLiquidTanks(GuiManager gui, int recipe) {
    	//the tank is always shown half full of water
    	drawLiquidTank(gui , 11, 5, pb.B.bO, 5000, 10000);
    }
    
    @Override
    public String getGuiTexture() {
    	return "/gfx/forestry/gui/moistener.png";
    }
    
    /**
     * Instance field, so each registered handler object keeps its own fuel list.
     */
    ArrayList fuels = new ArrayList();
}
