/*
 * Loads the plug-in once for every test class and reads its registered handlers back the way the
 * recipe viewer does. recipes and usage find the registered handler of an exact class and ask it
 * for a fresh handler loaded for one stack. The shown methods turn positioned stacks into text,
 * including the first tooltip line. drawn replays one recipe's background and foreground drawing
 * onto a recording screen.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.API;
import codechicken.nei.GuiManager;
import codechicken.nei.PositionedStack;
import codechicken.nei.TemplateRecipeHandler;

import forestry.api.core.ItemInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;

import unnamed.aan;

/** Loads the plug-in once and looks stacks up through its registered handlers, as the viewer does. */
public abstract class ViewerTestBase
{
    @BeforeClass
    public static void loadPlugin()
    {
        // The API lists are static and outlive a test class, so loading again would register every
        // handler a second time.
        if(API.recipeHandlers.isEmpty())
            new NEIForestryConfig().loadConfig();
    }

    static TemplateRecipeHandler recipes(Class<?> type, aan result)
    {
        // Only the exact class matches, so a subclass of type is not found, and the first
        // registered match wins.
        for(TemplateRecipeHandler handler : API.recipeHandlers)
            if(handler.getClass() == type)
                return handler.getRecipeHandler(result);
        throw new AssertionError(type + " is not registered");
    }

    static TemplateRecipeHandler usage(Class<?> type, aan ingredient)
    {
        // Same search as recipes, but among the usage handlers, which are a separate list.
        for(TemplateRecipeHandler handler : API.usageHandlers)
            if(handler.getClass() == type)
                return handler.getUsageHandler(ingredient);
        throw new AssertionError(type + " is not registered");
    }

    static aan item(String name)
    {
        return ItemInterface.getItem(name);
    }

    static aan item(String name, int damage)
    {
        aan stack = ItemInterface.getItem(name);
        // ItemInterface gives damage 0, so item("x", 3) ends up with damage 3.
        stack.b(damage);
        return stack;
    }

    /** "id:damage@x,y", with the tooltip that the registered tooltip handler adds. */
    static String shown(PositionedStack stack)
    {
        // Only the first tooltip handler is asked, starting from an empty tip list, and only the
        // first line it returns is kept.
        List tooltip = API.tooltipHandlers.get(0).handleTooltip(stack.item, new ArrayList());
        // A stack with id 256 and damage 2 at 5,10 and no tooltip gives "256:2@5,10".
        return stack.item.c + ":" + stack.item.i() + "@" + stack.relx + "," + stack.rely + (tooltip.isEmpty() ? "" : " " + tooltip.get(0));
    }

    static String shown(aan item, int x, int y)
    {
        return shown(new PositionedStack(item, x, y));
    }

    static List<String> shown(List stacks)
    {
        List<String> lines = new ArrayList<String>();
        for(Object stack : stacks)
            lines.add(shown((PositionedStack)stack));
        return lines;
    }

    /** What drawBackground and drawForeground bind and draw for one recipe. */
    static List<String> drawn(TemplateRecipeHandler handler, int recipe)
    {
        // A new screen for each call keeps only this recipe's entries: the background's come
        // first, then the foreground's.
        GuiManager gui = new GuiManager();
        handler.drawBackground(gui, recipe);
        handler.drawForeground(gui, recipe);
        return gui.drawn;
    }
}
