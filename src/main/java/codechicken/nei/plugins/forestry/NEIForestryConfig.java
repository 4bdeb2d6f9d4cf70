/*
 * Sets up the plugin when loadConfig is called: it adds a tooltip handler, registers seven machine
 * handlers, then runs hideExtra and addSubsets. Each handler type is built twice, once for recipe
 * lookups and once for usage lookups, so the two registrations share no instance state. hideExtra
 * sets max-damage exceptions and hides items by id, and addSubsets puts item ids or stacks into
 * named ranges under Forestry.
 */
package codechicken.nei.plugins.forestry;

import codechicken.nei.API;
import codechicken.nei.IConfigureNEI;
import codechicken.nei.MultiItemRange;

import forestry.api.core.ForestryBlock;
import forestry.api.core.ItemInterface;
import forestry.api.recipes.IGenericCrate;

import unnamed.Packager;
import unnamed.yr;

@Packager(getName = "NEI_ForestryPlugin", getVersion = "1.0.5.17", getClasses = "codechicken.nei.plugins.forestry", getBaseDirectories = "NEI.Plugins")
public class NEIForestryConfig implements IConfigureNEI
{
    @Override
    public void loadConfig()
    {
        API.addTooltipHandler(new AdditionalTooltipHandler());
        API.registerRecipeHandler(new FabricatorRecipeHandler());
        API.registerUsageHandler(new FabricatorRecipeHandler());
        API.registerRecipeHandler(new CarpenterRecipeHandler());
        API.registerUsageHandler(new CarpenterRecipeHandler());
        API.registerRecipeHandler(new MoistenerRecipeHandler());
        API.registerUsageHandler(new MoistenerRecipeHandler());
        API.registerRecipeHandler(new CentrifugeRecipeHandler());
        API.registerUsageHandler(new CentrifugeRecipeHandler());
        API.registerRecipeHandler(new SqueezerRecipeHandler());
        API.registerUsageHandler(new SqueezerRecipeHandler());
        API.registerRecipeHandler(new StillRecipeHandler());
        API.registerUsageHandler(new StillRecipeHandler());
        API.registerRecipeHandler(new FermenterRecipeHandler());
        API.registerUsageHandler(new FermenterRecipeHandler());
        // Runs after every handler is registered.
        hideExtra();
        addSubsets();
    }
    
    public void hideExtra()
    {
    	// Blocks are passed by their bO value and items by the c of the stack that getItem
    	// returns.
    	API.setMaxDamageException(ForestryBlock.candle.bO, 0);
    	API.setMaxDamageException(ForestryBlock.stump.bO, 0);
    	
    	API.setMaxDamageException(ItemInterface.getItem("letters").c, 0);
    	API.setMaxDamageException(ItemInterface.getItem("pipette").c, 0);
    	
    	// hideItem is given the id from c, not the stack.
    	API.hideItem(ItemInterface.getItem("tent").c);
    	API.hideItem(ItemInterface.getItem("beeQueen").c);
    	API.hideItem(ItemInterface.getItem("beeDrone").c);
    	API.hideItem(ItemInterface.getItem("beePrincess").c);
    	API.hideItem(ItemInterface.getItem("beeQueenGE").c);
    	
		//backpacks
		API.setMaxDamageException(ItemInterface.getItem("apiaristBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("minerBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("diggerBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("foresterBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("hunterBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("builderBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("adventurerBackpack").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("minerBackpackT2").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("diggerBackpackT2").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("foresterBackpackT2").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("hunterBackpackT2").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("builderBackpackT2").c, 0);
		API.setMaxDamageException(ItemInterface.getItem("adventurerBackpackT2").c, 0);
    	
    }
     
    public void addSubsets()
    {
        MultiItemRange crated = new MultiItemRange();
        MultiItemRange can = new MultiItemRange();
        MultiItemRange waxCapsule = new MultiItemRange();
        MultiItemRange refractoryCapsule = new MultiItemRange();
        MultiItemRange beeDrone = new MultiItemRange();
        MultiItemRange beePrincess = new MultiItemRange();
        MultiItemRange beeComb = new MultiItemRange();
        // Null entries of yr.e fail instanceof and are skipped, and each crate item adds its bQ
        // value.
        for(yr item : yr.e)
            if(item instanceof IGenericCrate)
                crated.add(item.bQ);
        
        // Cans, refractory capsules and wax capsules add whole stacks, whereas the bee ranges
        // below add ids through c. The wax capsule list has eight entries and no lava one.
        can.add(ItemInterface.getItem("canWater"));
        can.add(ItemInterface.getItem("canBiomass"));
        can.add(ItemInterface.getItem("canBiofuel"));
        can.add(ItemInterface.getItem("canOil"));
        can.add(ItemInterface.getItem("canFuel"));
        can.add(ItemInterface.getItem("canLava"));
        can.add(ItemInterface.getItem("canSeedOil"));
        can.add(ItemInterface.getItem("canHoney"));
        can.add(ItemInterface.getItem("canJuice"));
        
        refractoryCapsule.add(ItemInterface.getItem("refractoryWater"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryBiomass"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryBiofuel"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryOil"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryFuel"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryLava"));
        refractoryCapsule.add(ItemInterface.getItem("refractorySeedOil"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryHoney"));
        refractoryCapsule.add(ItemInterface.getItem("refractoryJuice"));        
        
        waxCapsule.add(ItemInterface.getItem("waxCapsuleWater"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleBiomass"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleBiofuel"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleOil"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleFuel"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleSeedOil"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleHoney"));
        waxCapsule.add(ItemInterface.getItem("waxCapsuleJuice"));
        
        beeDrone.add(ItemInterface.getItem("beeDroneGE").c);
        beePrincess.add(ItemInterface.getItem("beePrincessGE").c);
        beeComb.add(ItemInterface.getItem("beeComb").c);
        
        // Range names are dot-separated, and all of them sit under Forestry.
        API.addSetRange("Forestry.Bees.Drones", beeDrone);
        API.addSetRange("Forestry.Bees.Princesses", beePrincess);
        API.addSetRange("Forestry.Bees.Combs", beeComb);        
        
        API.addSetRange("Forestry.Crated", crated);
        API.addSetRange("Forestry.Liquids.Cans", can);
        API.addSetRange("Forestry.Liquids.Wax Capsules", waxCapsule);
        API.addSetRange("Forestry.Liquids.Refractory", refractoryCapsule);
    }

}
