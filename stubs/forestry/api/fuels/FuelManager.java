// Stand-in for the machine mod's fuel registry; kept in the order the fuels are added.
package forestry.api.fuels;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.aan;

public class FuelManager
{
    public static Map<aan, FermenterFuel> fermenterFuel = new LinkedHashMap<aan, FermenterFuel>();
    public static Map<aan, MoistenerFuel> moistenerResource = new LinkedHashMap<aan, MoistenerFuel>();
}
