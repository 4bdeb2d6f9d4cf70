// Stand-in for the recipe viewer's API: keeps what plug-ins register where the host can read it.
package codechicken.nei;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public class API
{
    public static ArrayList<IHandleTooltip> tooltipHandlers = new ArrayList<IHandleTooltip>();
    public static ArrayList<TemplateRecipeHandler> recipeHandlers = new ArrayList<TemplateRecipeHandler>();
    public static ArrayList<TemplateRecipeHandler> usageHandlers = new ArrayList<TemplateRecipeHandler>();
    public static HashSet<Integer> hiddenItems = new HashSet<Integer>();
    public static HashMap<Integer, Integer> maxDamageExceptions = new HashMap<Integer, Integer>();
    public static LinkedHashMap<String, MultiItemRange> setRanges = new LinkedHashMap<String, MultiItemRange>();

    public static void addTooltipHandler(IHandleTooltip handler)
    {
        tooltipHandlers.add(handler);
    }

    public static void registerRecipeHandler(TemplateRecipeHandler handler)
    {
        recipeHandlers.add(handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler)
    {
        usageHandlers.add(handler);
    }

    public static void hideItem(int id)
    {
        hiddenItems.add(id);
    }

    public static void setMaxDamageException(int id, int maxDamage)
    {
        maxDamageExceptions.put(id, maxDamage);
    }

    public static void addSetRange(String name, MultiItemRange range)
    {
        setRanges.put(name, range);
    }
}
