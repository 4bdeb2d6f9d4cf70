// Stand-in for the OpenGL binding: no GL context here, so colour calls are dropped.
package org.lwjgl.opengl;

public class GL11
{
    /**
     * Drops the colour here; LWJGL sets the current OpenGL colour.
     */
    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }
}
