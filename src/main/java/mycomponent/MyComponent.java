/*
 * Paints a bundled image scaled to 300x300, then draws a red bold caption 10 pixels above each of
 * three fixed points. The constructor loads the image from the classpath and fills two lists kept
 * in step by index. paintComponent reads those lists by that shared index.
 */
package mycomponent;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;

public class MyComponent extends JComponent{
    
    BufferedImage bufferedImage;
    Graphics2D graphics2d;
    /**
     * Parallel to pObjectsCoordinates: label i belongs to point i, and the paint loop counts by
     * this list, so the points list must be at least as long.
     */
    List<String> sTextList=new ArrayList<>();
    List<Point> pObjectsCoordinates=new ArrayList<>();
    
    int width=300;
    int height=300;
    
    public MyComponent() {
        super();
        
        setSize(width, height);
    
        pObjectsCoordinates.add(new Point(100, 100));
        pObjectsCoordinates.add(new Point(20, 50));
        pObjectsCoordinates.add(new Point(30, 200));        
       
        sTextList.add("Object 1");
        sTextList.add("Object 2");
        sTextList.add("Object 3");    
        
        try (InputStream imageStream=MyComponent.class.getResourceAsStream("/resources/obrazekZasoby.jpg")) {
            
            bufferedImage=ImageIO.read(imageStream);
            graphics2d=(Graphics2D)bufferedImage.getGraphics();
            
        } catch (IOException ex) {
            System.out.println("Błąd przy wczytywaniu obrazka zasoby");
            // On an IOException a blank transparent image of the component's size is used, and
            // graphics2d stays null.
            bufferedImage = new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
        }
    }
    
    @Override
    public void paintComponent(Graphics graph){
        Graphics2D graph2 = (Graphics2D) graph;
        graph2.setColor(Color.black);
        
        // Scaled to width by height whatever the image's own size.
        graph2.drawImage(bufferedImage, 0, 0, width, height, null);
 
        graph2.setColor(Color.red);
 
        for (int i=0; i<sTextList.size(); i++){
            Point xy = pObjectsCoordinates.get(i);
            graph2.setFont(new Font("SansSerif", Font.BOLD, 14));
            // The caption's baseline sits 10 pixels above its point, so "Object 1" is drawn at
            // (100, 90).
            graph2.drawString(sTextList.get(i), xy.x, xy.y-10);
        }
    }
    
}
