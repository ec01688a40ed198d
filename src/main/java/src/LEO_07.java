package src;

/**
 * Entry point that builds the main window and shows it.
 */
public class LEO_07 {	

	/**
	 * TRS SPOT APPLICATION
	 */
	

	//LEO Mainline
	public static void main(String[] args) {
		
		//Create and set up the window.
		LEO_07Frame frame = new LEO_07Frame(("Application"));
		
		//Display the window.
		frame.setVisible(true);
		

	}

}
