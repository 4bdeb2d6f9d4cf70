// Stand-in for the machine mod's recipe managers, one for each machine.
package forestry.api.recipes;

import forestry.factory.MachineCarpenter;
import forestry.factory.MachineCentrifuge;
import forestry.factory.MachineFabricator;
import forestry.factory.MachineFermenter;
import forestry.factory.MachineSqueezer;
import forestry.factory.MachineStill;

public class RecipeManagers
{
    public static MachineCarpenter.RecipeManager carpenterManager = new MachineCarpenter.RecipeManager();
    public static MachineFabricator.RecipeManager fabricatorManager = new MachineFabricator.RecipeManager();
    public static MachineCentrifuge.RecipeManager centrifugeManager = new MachineCentrifuge.RecipeManager();
    public static MachineFermenter.RecipeManager fermenterManager = new MachineFermenter.RecipeManager();
    public static MachineSqueezer.RecipeManager squeezerManager = new MachineSqueezer.RecipeManager();
    public static MachineStill.RecipeManager stillManager = new MachineStill.RecipeManager();
}
