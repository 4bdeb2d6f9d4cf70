// Stand-in for the game loader's packaging annotation.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Packager
{
    String getName();
    String getVersion();
    String getClasses();
    String getBaseDirectories();
}
