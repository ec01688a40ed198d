package src;

import java.io.File;
import java.util.Scanner;

/* **************************************
 * Class to process UTM records from CCWin input file.
 * Class reads file containing input coordinates or vertex
 * UTM values and calls classes to perform calculations and
 * return resulting field values.
 * 
 * Input and output file names are passed to the class.
 * 
 ****************************************** */
public class LEO_07ProcUTM{

	
	//boolean flags
	boolean bValidInput;
	boolean bMore;
	boolean bMissingVar;
	boolean bInvalidVar;
	boolean bConverted;
	boolean bValidWrite;
	boolean bBatchProc;
	
	//Variables conversion
	double dUTMN;
	double dUTME;
	int iZone;
	
	String sRefCorner; //Footage corner
	String sNADXX;
	
	String sIndex;
	String sDelimiter;

	String sLine;
	String sValError;
	String sScanVal;

	String sProcStatus;
	
	//initialize class to hold the data
	LEO_Struct myStruc;

	//batch processing variables
	int iBPCount;
	int iBPErrors;
	

/**
 * Single-record entry point. Because bBatchProc ends up false, the spot and sublevel defaults are
 * not applied, so the caller must set them. The caller must also place the northing, easting and
 * zone in the fields for the chosen datum.
 */
public LEO_07ProcUTM(LEO_Struct inStruct){
	
	bValidInput = true;
	bMore = true;
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;
	bBatchProc = true;
	
	//Initialize variables
	//Calculation
	dUTMN = 0.00;
	dUTME = 0.00;
	iZone = 0;

	//Defaults
	sRefCorner = "SE"; //Footage corner
	sNADXX = "NAD27";
	
	sIndex = "";
	sDelimiter = ",";

	sLine = "";
	sValError = "";
	sScanVal = "";

	sProcStatus = new String("Unknown");
	
	//use the struct passed in to hold the data
	myStruc = inStruct;

	//batch processing variables
	iBPCount = 0;
	iBPErrors = 0;
	
	bBatchProc = false; //single record conversion

	bConverted = processUTMinputData();

}




/* Constructor
 * Reads file containing UTM easting, northing, zone and datum
 * values and processes each input line
 */
public LEO_07ProcUTM(String inFile, String outFile){
	
	bValidInput = true;
	bMore = true;
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;
	bBatchProc = true;
	
	//Initialize variables
	//Calculation
	dUTMN = 0.00;
	dUTME = 0.00;
	iZone = 0;

	//Defaults
	sRefCorner = "SE"; //Footage corner
	sNADXX = "NAD27";
	
	sIndex = "";
	sDelimiter = ",";

	sLine = "";
	sValError = "";
	sScanVal = "";

	sProcStatus = new String("Unknown");
	
	//initialize struct to hold the data
	myStruc = new LEO_Struct();

	//batch processing variables
	iBPCount = 0;
	iBPErrors = 0;
	
	//Reading the file, getting the data from the input line
	File fInputFile = new File(inFile);
	File fOutputFile = new File(outFile);
	Exception fileNotFound = new Exception("Input file does not exist." +
		"Please verify filename and path.");

	//intialize object for validating input variables
	LEO_07InputValidator myIV = new LEO_07InputValidator();
	
	try {
	
		// Starting the reading process
		if(fInputFile.exists()){

			//initalize output file
			LEO_07FormatWriter myFW = new LEO_07FormatWriter(fOutputFile);
			
			//Open the input file
			Scanner fileScanner = new Scanner(fInputFile);
	        fileScanner.useDelimiter("\\R"); // any line ending, so files from other platforms read the same
	        
	        while(fileScanner.hasNext()){
    	
	        	try {
	        		
	        		//Read from the input file line by line
	        		iBPCount++;		//tracks number of records
		        	String line = fileScanner.next();
		        	
		        	//open a new scan line
		        	Scanner lineScanner = new Scanner(line);
		        	lineScanner.useDelimiter("\\s*,\\s*");
					
		        	//Initialize Variables to ensure new values are populated
		    		resetVars();
		    		myStruc.resetVals();

		    		sValError = "";
		    		
		    		//Read the line to get the UTM east
		    		sScanVal = lineScanner.next();
	    			// A missing or non-numeric field throws, and this line is then treated as a
	    			// missing variable with an empty error text.
	    			dUTME = Double.parseDouble(sScanVal);
		    		
		    		//read the line for the UTM north
		    		sScanVal = lineScanner.next();
	    			dUTMN = Double.parseDouble(sScanVal);
	    			//read line for UTM zone
		    		sScanVal = lineScanner.next();
		    		iZone = Integer.valueOf(sScanVal.trim());
		    		sNADXX = lineScanner.next().toUpperCase();

		    		// Only one field after the datum is read as the index, and any further fields
		    		// are ignored.
		    		if(lineScanner.hasNext()){
		    			sIndex = lineScanner.next();
		    		}
		    		   		
		    		//clean up
		    		lineScanner.close();
		    		
		    		//validate UTME
					if(!myIV.valid_UTM(dUTME)){ 
						bInvalidVar = true;
						sValError +=  "-ERROR: UTM Easting out of range-";
					}
						    			
		    		//validate UTMN
					if(!myIV.valid_UTM(dUTMN)){
						bInvalidVar = true;
						sValError +=  "-ERROR: UTM Northing out of range-";
					}
					
		    		//validate zone
					if(!myIV.valid_Zone(iZone)){
							bInvalidVar = true;
							sValError += "-ERROR: UTM Zone out of range-";
					}
		    		
		    		//validate datum
		       		if(!myIV.valid_Datum(sNADXX)){
	    				bInvalidVar = true;
	    				sValError +=  "-ERROR: Datum must be NAD27 or NAD83-";
	    			}

		       		
	        	} catch (Exception ex2){
	         		//Variable is missing or not a number
	        		bMissingVar = true;
				}	
	        	
				if(!bMissingVar && !bInvalidVar){
				
					//process the entry
					
		    		//Load data
					myStruc.sUserDatum = sNADXX;
					myStruc.sFootageCorner = sRefCorner;
					
					//load UTM data according to datum, set north/east and zone
					if (myStruc.sUserDatum.equals("NAD27")){
				    	
						myStruc.iUTMZone_NAD27 = iZone; //zone value
						myStruc.dSPOT_DDLAT_NAD27 = dUTMN; //northing value
						myStruc.dSPOT_DDLON_NAD27 = dUTME; // easting value

					} else { //NAD83

						myStruc.iUTMZone_NAD83 = iZone; //zone value
						myStruc.dSPOT_DDLAT_NAD83 = dUTMN; //northing value
						myStruc.dSPOT_DDLON_NAD83 = dUTME; // easting value

					}
					
					
					//invoke calculation
					bConverted = processUTMinputData();
					
					//get the status from the calculation class
					// A record that failed to convert, or converted but was not marked good, is
					// still written, with the status "Unable to Compute", and is counted as an error.
					if (bConverted && myStruc.sGoodRec=="T"){sProcStatus = "Success";}
					else{
						sProcStatus = "Unable to Compute"; 
						iBPErrors++; 
					}
					//update data fields in struct with index and status
					myStruc.sIndex=sIndex;
					myStruc.sStatus=sProcStatus;

					//write to output file
					bValidWrite = myFW.writeStruct(myStruc);

				} else {

					//write an error line to the output file
					myFW.bumpCounter();
					// The error row carries the input line number, and the index is put in front
					// of it when one was read.
					sProcStatus = myFW.getLineNoString(iBPCount) 
						+ sDelimiter +" Missing or invalid input variable on input line ";
					if(sIndex.equals("")){sLine = sProcStatus + sValError;}
					else {sLine = sIndex+ sDelimiter+ sProcStatus + sValError;}

					//write line to output file
					bValidWrite = myFW.writeLine(sLine);
					iBPErrors++;
				}
	        }//end of looping for each line of input
	        
		// This is called once after the last record, while the writer is still in use.
		myFW.housekeep(); //make sure the last line on the report is current

	    fileScanner.close();
    	
		}//end of input file exists
		else { throw fileNotFound; }
	
	}//end of open input file

	catch(Exception ex1){
	       ex1.printStackTrace();
			sProcStatus = "Failed Reading File";
			bValidInput = false;
		}

}//end of file constructor

public boolean isValid(){
	
    return bValidInput;
 
}

public String getStatus(){
	
    return sProcStatus;
 
}
	
/**
 * Clears the per-line state and restores the NAD27 and SE defaults, but not the counters or
 * sProcStatus.
 */
protected void resetVars(){
	
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;

	dUTMN = 0.00;
	dUTME = 0.00;
	iZone = 0;

	//Defaults
	sNADXX = "NAD27";	
	sRefCorner = "SE"; //Footage corner	
	
	sIndex = "";
	
	sLine = "";
	sValError = "";
}


/**
 * Converts the stored UTM values to lat/lon, derives TRS, corners, subdivision, acreage and side
 * lengths, and returns false after resetting the struct if any step throws.
 */
protected boolean processUTMinputData()
{
	
	LEO_07DegConvert lcDconvert = new LEO_07DegConvert();
	
	//Local variables
	boolean bValidConversion = true;
	
	try
	{

		//Assign batch defaults
		if(bBatchProc){
			// Batch records always use spot C9P and sublevel 4, while single-record callers keep
			// the values they set.
			myStruc.sSpotX = "C9P";
			myStruc.iSubdLevel = 4;
		}

		//load data according to datum and convert the UTM
		//values to a latitude/longitude pair
			
		if (myStruc.sUserDatum.equals("NAD27")){
	    	
			//convert LL from UTM to NA27
			LEO_07UTM2LL_NAD27 myUTM2LLNAD27 = new LEO_07UTM2LL_NAD27();
			// Arguments go in as northing, easting, zone, taken from the fields loaded by the
			// batch loop or by the caller.
			myUTM2LLNAD27.calcLL(myStruc.dSPOT_DDLAT_NAD27,myStruc.dSPOT_DDLON_NAD27,myStruc.iUTMZone_NAD27);
			myStruc.dSPOT_DDLAT_NAD27 = myUTM2LLNAD27.getLat();
			myStruc.dSPOT_DDLON_NAD27 = myUTM2LLNAD27.getLon();

			//convert from DD to DMS for each spot corner
			//Lat/Lon must exist at this point
			//NAD27 LAT Degree/Minutes/Seconds
    		myStruc.iSPOT_DegLAT_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD27);
    		myStruc.iSPOT_MinLAT_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD27);
    		myStruc.dSPOT_SecLAT_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD27);
    		//NAD27 Lon Degree/Minutes/Seconds
    	    myStruc.iSPOT_DegLON_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD27);
    		myStruc.iSPOT_MinLON_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD27);
    		myStruc.dSPOT_SecLON_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD27);
    		//NAD27 Lat/Lon Decimal Minutes
    		myStruc.dSPOT_MMmmLAT_NAD27 = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD27);
    		myStruc.dSPOT_MMmmLON_NAD27 = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD27);
				
    	} else { //NAD83

			//convert LL from UTM to NA83
			LEO_07UTM2LL_NAD83 myUTM2LLNAD83 = new LEO_07UTM2LL_NAD83();
			myUTM2LLNAD83.calcLL(myStruc.dSPOT_DDLAT_NAD83,myStruc.dSPOT_DDLON_NAD83,myStruc.iUTMZone_NAD83);
			myStruc.dSPOT_DDLAT_NAD83 = myUTM2LLNAD83.getLat();
			myStruc.dSPOT_DDLON_NAD83 = myUTM2LLNAD83.getLon();

			//convert from DD to DMS for each spot corner
			//Lat/Lon must exist at this point
			//NAD83 LAT Degree/Minutes/Seconds
    		myStruc.iSPOT_DegLAT_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD83);
    		myStruc.iSPOT_MinLAT_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD83);
    		myStruc.dSPOT_SecLAT_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD83);
		    //NAD83 Lon Degree/Minutes/Seconds
    	    myStruc.iSPOT_DegLON_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD83);
    		myStruc.iSPOT_MinLON_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD83);
    		myStruc.dSPOT_SecLON_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD83);
    		//NAD83 Lat/Lon Decimal Minutes
    		myStruc.dSPOT_MMmmLAT_NAD83 = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD83);
    		myStruc.dSPOT_MMmmLON_NAD83 = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD83);

    	}

    	//convert UTMs to TRS so CORNERS and spots can be found
        LEO_07LatLon2TRS lcLatLon2TRS = new LEO_07LatLon2TRS(myStruc);
	    myStruc = lcLatLon2TRS.updateStructure(myStruc);
	    
	    //find polar angle/footages of section corners
	    //invoke the method that retrieves the section size and angle of orientation
	    new LEO_07Spot2PolarFootage(myStruc);

		//convert LL to spot for output
		//try to find the subdivision TRS designator
		try {
			LEO_07LL2QCEqualSubd lcLL2QCEqualSubd = new LEO_07LL2QCEqualSubd(myStruc);
			myStruc = lcLL2QCEqualSubd.getSubdSpot(myStruc);
		} catch (Exception e){
			System.out.println("Failed to calculate subdivision"+e);
		}
		
		//test for section for approximate feet and section acres
		myStruc.iACRES = LEO_07Calculate.getAcres(myStruc);
		//get perimeter length of each side
		myStruc.iLenN_Side_Ft = LEO_07Calculate.getFeetN(myStruc);
		myStruc.iLenS_Side_Ft = LEO_07Calculate.getFeetS(myStruc);
		myStruc.iLenE_Side_Ft = LEO_07Calculate.getFeetE(myStruc);
		myStruc.iLenW_Side_Ft = LEO_07Calculate.getFeetW(myStruc);		
	
		}catch(Exception e){
			System.out.println("Exception "+e);
			myStruc.resetVals();
			bValidConversion = false;
		}

	return bValidConversion;
	
	}//end of process data method

	/**
	 * Includes lines that were rejected.
	 */
	public int getProcessCount(){
		return iBPCount;
	}
	
	/**
	 * Counts rejected lines plus records written as "Unable to Compute".
	 */
	public int getErrorCount(){
		return iBPErrors;
	}


	
}//end of class
