/*
 * Lays out shaped recipes as an ingredient grid: setIngredients(recipe) reads the width, height,
 * item array and result from the recipe's private fields by index and passes the array to the grid
 * overload. Subclasses must set the offsets and product position and create ingredients before
 * calling, since cell and product positions come from those fields and stacks are appended to the
 * list.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.PositionedStack;
import codechicken.nei.plugins.forge.PositionedStackMultiple;

import forestry.core.utils.ShapedRecipeInternal;

import java.util.ArrayList;

import unnamed.ModLoader;
import unnamed.aan;

public abstract class ShapedRecipeInternalHandler extends ForestryRecipeHandler
{
	public abstract class CachedShapedRecipeInternal extends CachedForestryRecipe
	{
		public int xoffset;
		public int yoffset;
		public int xproduct;
		public int yproduct;

		public void setIngredients(ShapedRecipeInternal recipe)
		{
			try
			{
				// Private fields are read by position 0 to 3. Any exception is printed and
				// swallowed, keeping whatever product and cells were already set.
				final int width = (Integer) ModLoader.getPrivateValue(ShapedRecipeInternal.class, recipe, 0);
				final int height = (Integer) ModLoader.getPrivateValue(ShapedRecipeInternal.class, recipe, 1);
				final Object[] items = (Object[]) ModLoader.getPrivateValue(ShapedRecipeInternal.class, recipe, 2);

				product = new PositionedStack((aan) ModLoader.getPrivateValue(ShapedRecipeInternal.class, recipe, 3), xproduct, yproduct);
				setIngredients(width, height, items);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		public void setIngredients(int width, int height, Object[] items)
		{
			for(int x = 0; x < width; x++)
			{
				for(int y = 0; y < height; y++)
				{
					// Row-major order: with width 3, cell (2, 1) is index 5 and is drawn at
					// xoffset+36, yoffset+18.
					Object item = items[(y * width) + x];
					if(item == null)
						continue;
					if(item instanceof aan)
					{
						PositionedStack stack = new PositionedStack((aan)item, xoffset + (x * 18), yoffset + (y * 18));
						stack.setMaxSize(1);
						ingredients.add(stack);
                    } else if(item instanceof ArrayList) {
						if(((ArrayList)item).size() > 0) {
							PositionedStack stack = new PositionedStackMultiple((ArrayList)item, xoffset + (x * 18), yoffset + (y * 18));
							stack.setMaxSize(1);
							ingredients.add(stack);
						} else // empty ore stacks are skipped
							System.out.println("ShapedRecipeInternalHandler handle empty ore for recipe: " + product.item.c);
					} else
						throw new RuntimeException("invalid type");
				}
			}
		}
	}
}
