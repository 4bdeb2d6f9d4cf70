// Stand-in for the recipe viewer's base recipe handler: cached recipes, cycling ticks and drawing.
package codechicken.nei;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

import unnamed.aan;
import unnamed.dd;
import unnamed.gb;

public abstract class TemplateRecipeHandler
{
    public abstract class CachedRecipe
    {
        public abstract PositionedStack getResult();

        public ArrayList getIngredients()
        {
            ArrayList stacks = new ArrayList();
            if(getIngredient() != null)
                stacks.add(getIngredient());
            return stacks;
        }

        public PositionedStack getIngredient()
        {
            return null;
        }

        public ArrayList getOtherStacks()
        {
            ArrayList stacks = new ArrayList();
            if(getOtherStack() != null)
                stacks.add(getOtherStack());
            return stacks;
        }

        public PositionedStack getOtherStack()
        {
            return null;
        }
    }

    public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
    public int cycleticks;

    public abstract String getRecipeName();

    public abstract String getGuiTexture();

    public void loadCraftingRecipes(aan result)
    {
    }

    public void loadUsageRecipes(aan ingredient)
    {
    }

    /** A fresh handler of this class with the recipes that make result. */
    public TemplateRecipeHandler getRecipeHandler(aan result)
    {
        TemplateRecipeHandler handler = newInstance();
        handler.loadCraftingRecipes(result);
        return handler;
    }

    /** A fresh handler of this class with the recipes that use ingredient. */
    public TemplateRecipeHandler getUsageHandler(aan ingredient)
    {
        TemplateRecipeHandler handler = newInstance();
        handler.loadUsageRecipes(ingredient);
        return handler;
    }

    private TemplateRecipeHandler newInstance()
    {
        try
        {
            return getClass().getDeclaredConstructor().newInstance();
        }
        catch(ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void onUpdate()
    {
        cycleticks++;
    }

    public void drawBackground(GuiManager gui, int recipe)
    {
        GL11.glColor4f(1, 1, 1, 1);
        gui.bindTextureByName(getGuiTexture());
        gui.drawTexturedModalRect(0, 0, 5, 11, 166, 65);
    }

    public void drawForeground(GuiManager gui, int recipe)
    {
        GL11.glColor4f(1, 1, 1, 1);
        gui.bindTextureByName(getGuiTexture());
        drawExtras(gui, recipe);
    }

    public void drawExtras(GuiManager gui, int recipe)
    {
    }

    /**
     * Draws the part of a bar that fills in ticks done at cycleticks; direction 0 fills rightwards,
     * 1 downwards, 2 leftwards, 3 upwards.
     */
    public void drawProgressBar(GuiManager gui, int x, int y, int u, int v, int width, int height, int ticks, int direction)
    {
        int done = (cycleticks % ticks) * (direction % 2 == 0 ? width : height) / ticks;
        if(direction == 0)
            gui.drawTexturedModalRect(x, y, u, v, done, height);
        else if(direction == 1)
            gui.drawTexturedModalRect(x, y, u, v, width, done);
        else if(direction == 2)
            gui.drawTexturedModalRect(x + width - done, y, u + width - done, v, done, height);
        else
            gui.drawTexturedModalRect(x, y + height - done, u, v + height - done, width, done);
    }

    /**
     * Always false in this stub; in the recipe viewer the answer depends on the overlay handlers
     * registered for the screen.
     */
    public boolean hasOverlay(gb gui, dd container, int recipe)
    {
        return false;
    }
}
