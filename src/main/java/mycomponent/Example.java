/*
 * Shows a MyComponent alone in a window that ends the program when closed.
 */
package mycomponent;

import javax.swing.JFrame;

public class Example {
    
    public static void main(String[] args) {
        MyComponent myComponent=new MyComponent();
        // pack() sizes the frame from preferred sizes, so the component's size at creation becomes
        // the window's content size.
        myComponent.setPreferredSize(myComponent.getSize());
        JFrame frame=new JFrame("MyComponent");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(myComponent);
        frame.pack();
        frame.setVisible(true);
    }
    
}
