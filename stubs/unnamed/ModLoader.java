// Stand-in for the game loader's ModLoader: reads a declared field by its index.
package unnamed;

import java.lang.reflect.Field;

public class ModLoader
{
    /** The value of the class's index-th declared field, private ones too. */
    public static Object getPrivateValue(Class cls, Object instance, int index)
    {
        try
        {
            Field field = cls.getDeclaredFields()[index];
            field.setAccessible(true);
            return field.get(instance);
        }
        catch(IllegalAccessException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
