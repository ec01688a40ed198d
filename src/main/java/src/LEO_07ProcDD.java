package src;

import java.io.File;
import java.util.Scanner;

/**
 * Converts decimal-degree spots to section locations. Input is either one record from the GUI or a
 * comma-separated file whose results are written line by line to an output file.
 */
public class LEO_07ProcDD {
	boolean bValidInput = true;
	boolean bMore = true;

	// internal flags
	boolean bMissingVar = false; // missing one or more variables
	boolean bInvalidVar = false; // invalid variable(s) in the list
	boolean bConverted = true; // result of conversion
	boolean bValidWrite = true; // result of writing to the file
	boolean bBatchProc = true; // false for direct GUI use
	
	// internal variables
	double dInLat = 0.0;
	double dInLon = 0.0;
	String sNADXX = "NAD27";
	String sRefCorner = "SE";
	String sIndex = "";
	String sDelimiter = ",";
	String sLine = "";
	String sValError = "";
	String sScanVal = "";

	String sProcStatus = new String("Unknown");
	LEO_Struct myStruc = null;
	
	int iBPCount = 0;
	int iBPErrors = 0;
	
	LEO_07InputValidator myIV = new LEO_07InputValidator();
	
	public LEO_07ProcDD( LEO_Struct inStruct ){
		//Constructor taking input from GUI entry
		myStruc = inStruct;
		
		// Must be cleared before processDDinputData runs, since that method reads it to decide on
		// the batch-only settings.
		bBatchProc = false;  // turn off batch processing features for direct gui use
		// calc results and load to myStruc
		bConverted = processDDinputData( );
		
	}
	
	/**
	 * CONSTRUCTOR: Argument = file names.
	 *  Reads lon, lat, datum and an optional index per line from the input file
	 *  and writes the results and error messages to the output file.
	 */
	public LEO_07ProcDD( String inFile, String outFile ){
		
		File fInputFile = new File( inFile );
		File fOutputFile = new File( outFile );
		Exception fileNotFound = new Exception(
				"Input file does not exist." +
				"Please verify filename and path.");
		
		myStruc = new LEO_Struct();
		
		bBatchProc = true; // turn ON Striped Down Processing for Conversion Batch
		
		try{
			if(fInputFile.exists())
			{
				// open the output file connection and configure it here
				LEO_07FormatWriter myFW = new LEO_07FormatWriter(fOutputFile);
								
				Scanner fileScanner = new Scanner( fInputFile );
				// Each record is one line, and fields within it are split on commas with any
				// surrounding whitespace.
				fileScanner.useDelimiter("\\R"); // any line ending, so files from other platforms read the same
				String line;
				
			while ( fileScanner.hasNext() ){ // reading the file once each line
			
				try{
					// Counted before parsing so every line, bad ones included, has a number for
					// its error message.
					iBPCount++;
					line = fileScanner.next();
					Scanner lineScanner = new Scanner( line );
					lineScanner.useDelimiter("\\s*,\\s*");
	
					// Clears flags, index and error text left by the previous line so they do not
					// carry into this one.
					resetVars();
					myStruc.resetVals();
					sValError = "";
						// parse the line to find components
						sScanVal = lineScanner.next();
				 		// Field order is lon, lat, datum, then an optional index. A missing field
				 		// or an unparsable number throws, and the line is then reported as missing
				 		// input.
				 		dInLon = Double.parseDouble( sScanVal );
						sScanVal = lineScanner.next();
						dInLat = Double.parseDouble( sScanVal );
						sNADXX = lineScanner.next();
	                	
	                	dInLon = Math.abs( dInLon ) * -1.0;  // make the lon negative in the US, if skipped data it will fail range test
	                	
	                	sNADXX = sNADXX.toUpperCase();  // handles lower case NAD characters from user
	                	
						if ( lineScanner.hasNext() ) {
							// scan item found
							sIndex = lineScanner.next();
						} // end of process if scanner has input for index variable
						
						lineScanner.close();
						// run validator
						if( !myIV.validKS_DDLat( dInLat))
						{
							bInvalidVar = true;
							sValError += ("-ERROR: Lat out of range-");
						}
						if( !myIV.validKS_DDLon( dInLon))
						{
							bInvalidVar = true;
							sValError += ("-ERROR: Lon out of range-");
						}
						if( !myIV.valid_Datum( sNADXX))
						{
							bInvalidVar = true;
							sValError += ("-ERROR: Datum must be NAD27 or NAD83-");
						}
				} 
					catch( Exception ex2 )
					{
						// The index is read last, so a line that fails earlier is reported without
						// it.
						bMissingVar = true;
					}
				if( bMissingVar || bInvalidVar )
				{
					// catching any issues with valid input or writers here
					myFW.bumpCounter();
					// Error lines read "[index,]line number, message", followed by each validation
					// error found.
					sProcStatus = myFW.getLineNoString( iBPCount ) + sDelimiter + " " + "Missing or invalid input variable on input line "; 
					if ( sIndex.equals("") )
					{ sLine = sProcStatus + sValError; }
					else
					{sLine = sIndex + sDelimiter + sProcStatus + sValError;}
					bValidWrite = myFW.writeLine( sLine );
					iBPErrors++;

				}else{
				   // part of batch processing stuff here, such as the datum and ref corner
					// These need to be set for the batch processing functions
					myStruc.sUserDatum = sNADXX;
					// sRefCorner is always "SE" after resetVars, so every batch record uses the SE
					// corner for its footage.
					myStruc.sFootageCorner = sRefCorner;
					
					if( myStruc.sUserDatum.equals( "NAD27"))
					{
						myStruc.dSPOT_DDLAT_NAD27 = dInLat;
						myStruc.dSPOT_DDLON_NAD27 = -1.0 * Math.abs( dInLon );
					}else{
						myStruc.dSPOT_DDLAT_NAD83 = dInLat;
						myStruc.dSPOT_DDLON_NAD83 = -1.0 * Math.abs( dInLon );
					}
					
					// ready to try solving the LatLon to TRS function
					bConverted = processDDinputData();
					
					// A record whose conversion failed is written and counted like one not found
					if ( bConverted && myStruc.sGoodRec == "T" )
					{
						sProcStatus = "Success";
					} else {
						sProcStatus = "Unable to Compute";
						iBPErrors++;
					}
					myStruc.sIndex = sIndex;
					myStruc.sStatus = sProcStatus;
					bValidWrite = myFW.writeStruct( myStruc );
					
				} // end of valid record case
				
			}//end of while loop for file read
			
			// finish the file and close fileScanner
			myFW.housekeep();
			fileScanner.close();
		} // end of if file exists block
		else { throw fileNotFound; }
		
		}catch( Exception ex1 ){
			// A failure outside the per-line handling, such as in the output writer or the input
			// scanner, ends the whole run and marks the object invalid.
			ex1.printStackTrace();
			
			sProcStatus = "Failed Reading File";
			bValidInput = false;
		}
		
	}
	
	
	
	/**
	 * Returns the state of exception, good or broke
	 * 
	 * @return valid state of the object
	 */

	public boolean isValid() {
		return this.bValidInput;
	}

	/**
	 * Returns the status of the object
	 * 
	 * @return status string
	 */
	public String getStatus() {
		return this.sProcStatus;
	}
	
	/**
	 * Method which resets internal flags, run before each conversion
	 */
	 protected void resetVars(){
		// reset internal flags
		bMissingVar = false; // missing one or more variables
		bInvalidVar = false; // invalid variable(s) in the list
		bConverted = true; // result of conversion 
		bValidWrite = true; // result of writing to the file
		
		// reset internal variables

		dInLat = 0.0;
		dInLon = 0.0;
		sNADXX = "NAD27";
		sRefCorner = "SE";
		sIndex = "";
		sLine = "";
		sValError = "";
	 }
	 
	 /**
	 * Method which controls the processing of the input data
	 *	return boolean to flag success or failure
	 *	Sets completion values for myStruc
	 *  
	 * */
	
	protected boolean processDDinputData(){
		boolean bValidConversion = true;
		LEO_07DegConvert lcDconvert = new LEO_07DegConvert();
		
		try{
			

			if ( bBatchProc ){ 
				// these settings are specific for the DD batch interface only
				myStruc.sSpotX = "C9P";
				myStruc.iSubdLevel = 4;
				
			}			
			
			if ( myStruc.sUserDatum.equals("NAD27")){
				// Fills the degree/minute/second and decimal-minute forms for the datum in use
				// only; the other datum's fields keep their values.
				myStruc.iSPOT_DegLAT_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD27 );
				myStruc.iSPOT_MinLAT_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.dSPOT_SecLAT_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD27);
				
				myStruc.iSPOT_DegLON_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD27);
				myStruc.iSPOT_MinLON_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD27);
				myStruc.dSPOT_SecLON_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD27);
				
				myStruc.dSPOT_MMmmLAT_NAD27 = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.dSPOT_MMmmLON_NAD27 = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD27);
				
			} else {
				// this will be the NAD83 data	
				myStruc.iSPOT_DegLAT_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD83 );
				myStruc.iSPOT_MinLAT_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.dSPOT_SecLAT_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD83);
					
				myStruc.iSPOT_DegLON_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD83);
			    myStruc.iSPOT_MinLON_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD83);
			    myStruc.dSPOT_SecLON_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD83);
					
			    myStruc.dSPOT_MMmmLAT_NAD83 = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD83);
			    myStruc.dSPOT_MMmmLON_NAD83 = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD83);
			}
	        // The TRS lookup runs first, and its returned structure replaces myStruc before the
	        // later steps take it.
	        LEO_07LatLon2TRS lcLatLon2TRS = new LEO_07LatLon2TRS( myStruc );
	        myStruc = lcLatLon2TRS.updateStructure( myStruc );
		
			//reverse to EW NS footage
	        new LEO_07Spot2PolarFootage( myStruc);	
		
			// Controlling Reverse to get subdivision data
		try{
			// A subdivision failure is only printed, and acres and side lengths are still
			// computed.
			LEO_07LL2QCEqualSubd lcLL2QCEqualSubd = new LEO_07LL2QCEqualSubd( myStruc );
			myStruc = lcLL2QCEqualSubd.getSubdSpot( myStruc );
		}
		catch ( Exception e ){
			System.out.println("Failed to calculate subdivision" + e);
		}
		
		myStruc.iACRES = LEO_07Calculate.getAcres( myStruc );
		myStruc.iLenN_Side_Ft = LEO_07Calculate.getFeetN( myStruc );
		myStruc.iLenS_Side_Ft = LEO_07Calculate.getFeetS( myStruc );
		myStruc.iLenE_Side_Ft = LEO_07Calculate.getFeetE( myStruc );
		myStruc.iLenW_Side_Ft = LEO_07Calculate.getFeetW( myStruc );
	        
		}catch ( Exception e ){
				System.out.println("Exception " + e );
				// Any other failure clears all results in the struct and reports the conversion as
				// failed.
				myStruc.resetVals();
				bValidConversion = false;
		}
		
		return bValidConversion;
	}	

	public int getProcessCount(){
		return iBPCount;
	}
	
	public int getErrorCount(){
		return iBPErrors;
	}
	
	}//end of class LEO_07ProcDD
