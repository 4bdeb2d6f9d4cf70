/*
 * Checks what loadConfig registers with the viewer API and how the plug-in's tooltip handler
 * treats the NEIat tag. The first test empties every API list it asserts on, creates two crate
 * items, and loads the config. It then compares the handler order, the hidden item ids, the
 * max-damage exceptions and the ordered subset names and sizes. The second test uses the first
 * registered tooltip handler, which appends the tagged text only when the tag holds a non-empty
 * string.
 */
package codechicken.nei.plugins.forestry;

import static org.junit.Assert.assertEquals;

import codechicken.nei.API;
import codechicken.nei.IHandleTooltip;
import codechicken.nei.TemplateRecipeHandler;

import forestry.api.core.ForestryBlock;
import forestry.api.recipes.IGenericCrate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import unnamed.aan;
import unnamed.ady;
import unnamed.yr;

public class NEIForestryConfigTest extends ViewerTestBase
{
    /**
     * A bare yr subclass marked as a generic crate, so the config has crate items to gather.
     */
    static class Crate extends yr implements IGenericCrate
    {
        Crate(int id)
        {
            super(id);
        }
    }

    @Test
    public void loadConfigRegistersHandlersHiddenItemsAndSubsets()
    {
        // Created before loadConfig. The config is expected to list exactly these two ids under
        // Forestry.Crated.
        new Crate(31000);
        new Crate(31001);
        // Emptied so that each assertion sees only what this loadConfig call adds.
        API.tooltipHandlers.clear();
        API.recipeHandlers.clear();
        API.usageHandlers.clear();
        API.hiddenItems.clear();
        API.maxDamageExceptions.clear();
        API.setRanges.clear();
        new NEIForestryConfig().loadConfig();

        // The same seven handlers are expected in the same order for both recipe and usage lookup.
        List<String> handlers = Arrays.asList("FabricatorRecipeHandler", "CarpenterRecipeHandler", "MoistenerRecipeHandler",
                "CentrifugeRecipeHandler", "SqueezerRecipeHandler", "StillRecipeHandler", "FermenterRecipeHandler");
        assertEquals(handlers, names(API.recipeHandlers));
        assertEquals(handlers, names(API.usageHandlers));
        assertEquals(1, API.tooltipHandlers.size());

        HashSet<Integer> hidden = new HashSet<Integer>();
        for(String name : new String[]{"tent", "beeQueen", "beeDrone", "beePrincess", "beeQueenGE"})
            hidden.add(item(name).c);
        assertEquals(hidden, API.hiddenItems);
        HashMap<Integer, Integer> exceptions = new HashMap<Integer, Integer>();
        // Every listed exception maps to 0.
        exceptions.put(ForestryBlock.candle.bO, 0);
        exceptions.put(ForestryBlock.stump.bO, 0);
        for(String name : new String[]{"letters", "pipette", "apiaristBackpack", "minerBackpack", "diggerBackpack", "foresterBackpack",
                "hunterBackpack", "builderBackpack", "adventurerBackpack", "minerBackpackT2", "diggerBackpackT2", "foresterBackpackT2",
                "hunterBackpackT2", "builderBackpackT2", "adventurerBackpackT2"})
            exceptions.put(item(name).c, 0);
        assertEquals(exceptions, API.maxDamageExceptions);

        // Copying the key set into a list and comparing it to a list means the subset ranges must
        // keep their insertion order.
        assertEquals(Arrays.asList("Forestry.Bees.Drones", "Forestry.Bees.Princesses", "Forestry.Bees.Combs", "Forestry.Crated",
                "Forestry.Liquids.Cans", "Forestry.Liquids.Wax Capsules", "Forestry.Liquids.Refractory"), new ArrayList<String>(API.setRanges.keySet()));
        assertEquals(Arrays.asList(31000, 31001), API.setRanges.get("Forestry.Crated").ids);
        assertEquals(9, API.setRanges.get("Forestry.Liquids.Cans").stacks.size());
        assertEquals(8, API.setRanges.get("Forestry.Liquids.Wax Capsules").stacks.size());
        assertEquals(9, API.setRanges.get("Forestry.Liquids.Refractory").stacks.size());
    }

    /**
     * Reduces handlers to their simple class names so the registration order can be compared as
     * strings.
     */
    static List<String> names(List<TemplateRecipeHandler> handlers)
    {
        List<String> names = new ArrayList<String>();
        for(TemplateRecipeHandler handler : handlers)
            names.add(handler.getClass().getSimpleName());
        return names;
    }

    @Test
    public void tooltipAppendsTheTaggedTextOnly()
    {
        IHandleTooltip handler = API.tooltipHandlers.get(0);
        aan tagged = item("tooltipItem");
        tagged.d(new ady());
        tagged.o().a("NEIat", "Chance: 5%");
        // The NEIat text is appended after the existing lines.
        assertEquals(Arrays.asList("Name", "Chance: 5%"), handler.handleTooltip(tagged, new ArrayList(Arrays.asList("Name"))));

        // An untagged stack leaves the list unchanged.
        assertEquals(Arrays.asList("Name"), handler.handleTooltip(item("tooltipItem"), new ArrayList(Arrays.asList("Name"))));
        tagged.o().a("NEIat", "");
        // An empty tag also adds nothing.
        assertEquals(Arrays.asList("Name"), handler.handleTooltip(tagged, new ArrayList(Arrays.asList("Name"))));
    }
}
