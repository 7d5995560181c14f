/*
 * Tests paint MyComponent into a 300 by 300 ARGB image and check pixels. One test uses the normal
 * class; the other loads a separate copy whose class path puts a truncated picture ahead of the
 * real resources.
 */
package mycomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import javax.swing.JComponent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MyComponentTest {
    
    @Rule
    public TemporaryFolder temporaryFolder=new TemporaryFolder();
    
    BufferedImage paint(JComponent component) throws Exception {
        BufferedImage image=new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
        // getMethod finds only public methods, so paintComponent must be public; reflection also
        // works on a component whose class came from another loader.
        component.getClass().getMethod("paintComponent", Graphics.class).invoke(component, image.getGraphics());
        return image;
    }
    
    // Red pixels stand in the 10 rows above each label's baseline, none down at its point.
    void assertLabelsAbovePoints(BufferedImage image) {
        for (Point xy : new Point[] {new Point(100, 100), new Point(20, 50), new Point(30, 200)}) {
            int above=0, atPoint=0;
            for (int x=xy.x; x<xy.x+50; x++) {
                // Checks rows 20 to 11 pixels above the point, across 50 columns to its right.
                for (int y=xy.y-20; y<xy.y-10; y++) {
                    above+=image.getRGB(x, y)==0xFFFF0000 ? 1 : 0;
                }
                // Checks the five rows ending at the point itself, which must hold no red.
                for (int y=xy.y-4; y<=xy.y; y++) {
                    atPoint+=image.getRGB(x, y)==0xFFFF0000 ? 1 : 0;
                }
            }
            assertTrue("no label above "+xy, above>0);
            assertEquals("label at "+xy, 0, atPoint);
        }
    }
    
    @Test
    public void paintsPictureAndLabels() throws Exception {
        BufferedImage image=paint(new MyComponent());
        // With the picture loaded, this corner pixel is opaque white.
        assertEquals(0xFFFFFFFF, image.getRGB(250, 280));
        assertLabelsAbovePoints(image);
    }
    
    @Test
    public void paintsLabelsOverBlankImageWhenPictureFailsToLoad() throws Exception {
        File picture=new File(temporaryFolder.newFolder("resources"), "obrazekZasoby.jpg");
        Files.write(picture.toPath(), new byte[] {(byte)0xFF, (byte)0xD8, (byte)0xFF});
        // MyComponent, loaded apart, finds this broken picture first through its own class loader.
        URL classes=MyComponent.class.getProtectionDomain().getCodeSource().getLocation();
        // A null parent leaves only the bootstrap loader, so this copy of MyComponent and its
        // resources come from these two locations, the temporary folder first.
        ClassLoader loader=new URLClassLoader(new URL[] {temporaryFolder.getRoot().toURI().toURL(), classes}, null);
        // The cast works because JComponent comes from the bootstrap loader for both copies.
        BufferedImage image=paint((JComponent)loader.loadClass("mycomponent.MyComponent").getDeclaredConstructor().newInstance());
        // Zero means the image's untouched transparent pixel: no picture was drawn there.
        assertEquals(0, image.getRGB(250, 280));
        assertLabelsAbovePoints(image);
    }
    
}
