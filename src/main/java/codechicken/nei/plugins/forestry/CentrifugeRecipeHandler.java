/*
 * Shows Centrifuge recipes in NEI, where one resource yields up to eight products, each tagged
 * with its chance. A cached recipe places the products on a 3x3 grid from the product map and
 * stores "Chance: N%" under key "NEIat" on each product stack, which AdditionalTooltipHandler adds
 * to the tooltip. The first product becomes the result and the rest become other stacks. Crafting
 * lookups match any placed product; usage lookups match the resource and skip recipes with no
 * products.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.GuiManager;
import codechicken.nei.NEIUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;

import forestry.api.recipes.RecipeManagers;
import forestry.factory.MachineCentrifuge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.gb;

public class CentrifugeRecipeHandler extends TemplateRecipeHandler {
	/**
	 * Grid cells as {column,row} in row-major order; cell i lands at (93 + 18*column, 8 + 18*row),
	 * so index 4, {1,1}, sits at (111,26).
	 */
	static final int[][] stackorder = new int[][]{{0, 0}, {1, 0}, {2, 0}, {0, 1}, {1, 1}, {2, 1}, {0,  2}, {1, 2}, {2, 2}};
	
	public class CachedCentrifugeRecipe extends CachedRecipe{
		PositionedStack resource;
		ArrayList products;
		int timePerItem;
		
		public CachedCentrifugeRecipe(MachineCentrifuge.Recipe recipe) {
			resource = new PositionedStack(recipe.resource, 29, 26);
			timePerItem = recipe.timePerItem;
			setProducts(recipe.products);
		}
		
		/**
		 * Product order, and so which product becomes the result, follows HashMap iteration order,
		 * which is unspecified. The loop stops once eight entries are placed, so cell {2,2} stays
		 * empty.
		 */
		public void setProducts(HashMap map){
			products = new ArrayList();
			int count = 0;
			for(Object obj : map.entrySet()){
				if(count > 7)
					break;
				Map.Entry entry = (Map.Entry) obj;
				aan item = ((aan)entry.getKey()).k();
				int chance = ((Integer)entry.getValue()).intValue();
				// When item.o() is null a new ady is set first so the string can be stored; a
				// chance of 30 gives "Chance: 30%".
				if(item.o() == null){
					item.d(new ady());
				}
				item.o().a("NEIat", "Chance: "+chance+"%");
				PositionedStack stack = new PositionedStack(item, 93 + stackorder[count][0]*18, 8 + stackorder[count][1]*18);
				products.add(stack);
				count++;
			}
		}
		
		@Override
		public ArrayList getOtherStacks(){
			ArrayList list = new ArrayList();
			// Starts at 1 because product 0 is returned by getResult.
			for(int i = 1; i < products.size(); i++)
				list.add(products.get(i));
			return list;
		}
		
		@Override
		public PositionedStack getIngredient(){
			return resource;
		}
		
		/**
		 * Only placed products are checked, so entries beyond the eighth never match.
		 */
		public boolean canProduce(aan stack){
			for(Object ostack : products)
				if(NEIUtils.areStacksSameTypeCrafting(((PositionedStack)ostack).item, stack))
					return true;
			return false;
		}
		
		@Override
		public PositionedStack getResult(){
			// Requires a non-empty product list; both load methods only add recipes that have at
			// least one product.
			return (PositionedStack)products.get(0);
		}
	}

	@Override
	public String getRecipeName() {
		return "Centrifuge";
	}

	@Override
	public void loadCraftingRecipes(aan result){
		MachineCentrifuge.RecipeManager manager = (MachineCentrifuge.RecipeManager)RecipeManagers.centrifugeManager;
		ArrayList recipes = manager.recipes;
		for(Object o : recipes){
			// Each recipe is cached first because canProduce checks the placed product stacks.
			CachedCentrifugeRecipe recipe = new CachedCentrifugeRecipe((MachineCentrifuge.Recipe)o);
			if(recipe.canProduce(result))
				arecipes.add(recipe);
		}
	}
	
	@Override
	public void loadUsageRecipes(aan ingred){
		MachineCentrifuge.RecipeManager manager = (MachineCentrifuge.RecipeManager)RecipeManagers.centrifugeManager;
		ArrayList recipes = manager.recipes;
		for(Object o : recipes){
			MachineCentrifuge.Recipe recipe = (MachineCentrifuge.Recipe)o;
			// The products.size() > 0 check keeps getResult from reading an empty list.
			if(NEIUtils.areStacksSameTypeCrafting(recipe.resource, ingred) && recipe.products.size() > 0)
				arecipes.add(new CachedCentrifugeRecipe(recipe));
		}
	}
	
	@Override
	public void drawExtras(GuiManager gui, int recipe){
		int timePerItem = ((CachedCentrifugeRecipe)arecipes.get(recipe)).timePerItem;
		// The bar's duration argument is timePerItem times five, so 20 becomes 100.
		drawProgressBar(gui, 57, 25, 176, 0, 4, 17, timePerItem*5, 3);
	}
	
	@Override
	public boolean hasOverlay(gb gui, dd container, int recipe){
		// No overlay is offered for any gui, container or recipe.
		return false;
	}

	@Override
	public String getGuiTexture() {
		return "/gfx/forestry/gui/centrifuge.png";
	}
}
