package src;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Scanner;

/* ******************************************
Class to process Township, Range, Section and 
Quarter Call (QC) records from CCWin input file.

Class reads file containing input values and calls 
classes to perform calculations and return results.

Input and output file names are passed to the class.
 ****************************************** */
public class LEO_07ProcTRSQC{

	
	//boolean flags
	boolean bValidInput;
	boolean bMore;
	boolean bMissingVar;
	boolean bInvalidVar;
	boolean bConverted;
	boolean bValidWrite;
	boolean bBatchProc;
	
	//Variables conversion
	int iTown;
	int iRange;
	int iSect;
	int iSub;
	
	String sRangeDir;
	String sSpot;
	String sQ1Large;
	String sQ2;
	String sQ3;
	String sQ4;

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
	
	//format the string
    String sTRSfmt = "00";  // formatting string for output
    DecimalFormat df = new DecimalFormat(sTRSfmt);
    

/**
 * Single-record entry point. It works on the caller's struct, which must already hold the
 * township, range, section, spot, quarter calls, datum, corner and sublevel. The calculation runs
 * at once and its result is kept in bConverted.
 */
public LEO_07ProcTRSQC(LEO_Struct inStruct){
	
	bValidInput = true;
	bMore = true;
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;
	bBatchProc = true;
	
	//Initialize variables
	//Calculation
	iTown = 0;
	iRange = 0;
	iSect = 0;
	iSub = 0;
	
	sRangeDir = "";
	sSpot = "";
	sQ1Large="";
	sQ2="";
	sQ3="";
	sQ4="";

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
	
	// The flag is cleared only after the defaults above are set, so this instance counts as
	// non-batch.
	bBatchProc = false; //single record conversion
	
	bConverted = processTRSQCinputData();


}


/* Constructor
 * Reads file containing Township, Range, Section, and QC name 
 * settings for processing according to PLSS system
 */
public LEO_07ProcTRSQC(String inFile, String outFile){
	
	bValidInput = true;
	bMore = true;
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;
	bBatchProc = true;
	
	//Initialize variables
	//Calculation
	iTown = 0;
	iRange = 0;
	iSect = 0;
	iSub = 0;
	
	sRangeDir = "";
	sSpot = "";
	sQ1Large="";
	sQ2="";
	sQ3="";
	sQ4="";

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
	        // Records are split on any line ending, so files from other platforms read the same.
	        fileScanner.useDelimiter("\\R");
	        
	        while(fileScanner.hasNext()){
    	
	        	try {
	        		
	        		//Read from the input file line by line
	        		iBPCount++;		//tracks number of records
		        	String line = fileScanner.next();
		        	
		        	//open a new scan line
		        	Scanner lineScanner = new Scanner(line);
		        	// Spaces around commas are absorbed. Two commas in a row yield an empty field,
		        	// which becomes an empty quarter call or a number parse failure.
		        	lineScanner.useDelimiter("\\s*,\\s*");
					
		        	//Initialize Variables to ensure new values are populated
		    		resetVars();
		    		myStruc.resetVals();
		    		
		    		//Read the line for township
		    		sScanVal = lineScanner.next(); 
		    		iTown = Integer.valueOf(sScanVal.trim());
		    		
		    		sScanVal = lineScanner.next();
		    		iRange = Integer.valueOf(sScanVal.trim());
		    		sRangeDir = lineScanner.next().toUpperCase();
		    		
		    		sScanVal = lineScanner.next();
		    		iSect = Integer.valueOf(sScanVal.trim());
		    		sSpot = lineScanner.next().toUpperCase();

					//get quarter calls
		    		sQ1Large = lineScanner.next().toUpperCase();
		    		sQ2 = lineScanner.next().toUpperCase();
		    		sQ3 = lineScanner.next().toUpperCase();
		    		sQ4 = lineScanner.next().toUpperCase();
		    		
		    		sNADXX = lineScanner.next().toUpperCase();
		    		sRefCorner = lineScanner.next().toUpperCase();
		 	
		    		// Only one field after the corner is read as the index, and any further fields
		    		// are ignored.
		    		if(lineScanner.hasNext()){
		    			sIndex = lineScanner.next();
		    		}
		    		   		
		    		//clean up
		    		lineScanner.close();
		    		
		    		//validate township
					if(!myIV.valid_Township(iTown)){ 
						bInvalidVar = true;
						sValError +=  "-ERROR:Township out of range-";
					}
						    			
		    		//validate range
					if(!myIV.valid_EoWRange(iRange)){
						bInvalidVar = true;
						sValError +=  "-ERROR: Range out of range-";
					}
					
		    		//validate range direction
					if(!myIV.valid_RangeDir(sRangeDir,iRange)){
							bInvalidVar = true;
							sValError +=  "-ERROR: Invalid Range Direction-";
					}
		    		
		    		//validate section
					if(!myIV.valid_Section(iSect)){ 
						bInvalidVar = true;
						sValError +=  "-ERROR: Section out of range-";
					}
			    	
		    		//validate footage corner
		    		if(!myIV.valid_RefCorner(sRefCorner)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Reference Corner-";
					}
			    	
		    		//validate Spot
		    		if(!myIV.valid_Spot(sSpot)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Spot designator-";
					}	
		    		
		    		// Empty quarter calls are given the NONE placeholder so the size and rule
		    		// checks below see a token. They are turned back into empty strings before
		    		// loading.
		    		if(sQ1Large.equalsIgnoreCase("")){sQ1Large="NONE";}
		    		if(sQ2.equalsIgnoreCase("")){sQ2="NONE";}
		    		if(sQ3.equalsIgnoreCase("")){sQ3="NONE";}
		    		if(sQ4.equalsIgnoreCase("")){sQ4="NONE";} 
		    		
		    		//validate quarter calls size
					if(!myIV.valid_QCall(sQ1Large)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Q1 Subdivision -" + "** " + sQ1Large;
					}
					if(!myIV.valid_QCall(sQ2)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Q2 Subdivision -" + "** " + sQ2;
					}
					if(!myIV.valid_QCall(sQ3)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Q3 Subdivision -" + "** " + sQ3;
					}
					if(!myIV.valid_QCall(sQ4)){
						bInvalidVar = true;
						sValError +=  "-ERROR:Invalid Q4 Subdivision -" + "** " + sQ4;
					}
					
					//validate quarter calls rule 1
					if(!myIV.valid_QCallRule1(sQ1Large,sQ2, sQ3, sQ4 )){
						bInvalidVar = true;
						sValError +=  "-ERROR:Q call fails Rule 1 -";
					}
					
					//validate quarter calls rule 2
					if(!myIV.valid_QCallRule2(sQ1Large, sQ2, sQ3, sQ4 )){
						bInvalidVar = true;
						sValError +=  "-ERROR:Q call fails Rule 2 -";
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
	        	
				// Only lines that were fully parsed and passed every check reach the calculation.
				// All other lines produce one error row.
				if(!bMissingVar && !bInvalidVar){
				
					// This must run while the NONE placeholders are still present, because they
					// are cleared just below.
					iSub = myIV.getSublevel(sQ1Large, sQ2, sQ3, sQ4);
					
					//process the entry
					//change "None" back to "" to avoid TRS format errors
					if(sQ1Large.equalsIgnoreCase("NONE")){sQ1Large="";}
					if(sQ2.equalsIgnoreCase("NONE")){sQ2="";}
		    		if(sQ3.equalsIgnoreCase("NONE")){sQ3="";}
		    		if(sQ4.equalsIgnoreCase("NONE")){sQ4="";} 
					
		    		//Load data
					myStruc.iTOWNSHIP = iTown;
					myStruc.iRANGE_NUM = iRange;
					myStruc.iSECTION_NUM = iSect;
					myStruc.sRANGE_DIR = sRangeDir;
					myStruc.sSpotX = sSpot;
					myStruc.sQ1_Largest = sQ1Large;
					myStruc.sQ2 = sQ2;
					myStruc.sQ3 = sQ3;
					myStruc.sQ4 = sQ4;
					myStruc.sUserDatum = sNADXX;
					myStruc.sFootageCorner = sRefCorner;
					myStruc.iSubdLevel = iSub;

					//invoke calculation
					bConverted = processTRSQCinputData();
					
					//get the status from the calculation class
					// A record that failed to convert, or converted but was not marked good, is
					// still written, with the status "Unable to Compute", and is counted as an error.
					if (bConverted && myStruc.sGoodRec=="T"){sProcStatus = "Success";}
					else {
						sProcStatus = "Unable to Compute"; 
						iBPErrors++;
					}
					//update data fields in struct with index and status
					myStruc.sIndex=sIndex;
					myStruc.sStatus=sProcStatus;

					//write to output file
					bValidWrite = myFW.writeStruct(myStruc);

				}//end of not missing or invalid
				
				else {

					//write an error line to the output file
					myFW.bumpCounter();
					sProcStatus = myFW.getLineNoString(iBPCount) 
						+ sDelimiter +" Missing or invalid input variable on input line";
					// With no index, the error row starts with the line number. Otherwise the
					// index comes first.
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
 * Clears the per-line state and restores the NAD27 datum and SE corner defaults. The counters,
 * iSub, sDelimiter and sProcStatus are left untouched.
 */
protected void resetVars(){
	
	bMissingVar = false;
	bInvalidVar = false;
	bConverted = true;
	bValidWrite = true;

	iTown = 0;
	iRange = 0;
	iSect = 0;
	
	sRangeDir = "";
	sSpot = "";
	sQ1Large="";
	sQ2="";
	sQ3="";
	sQ4="";

	//Defaults
	sNADXX = "NAD27";	
	sRefCorner = "SE"; //Footage corner	
	
	sIndex = "";
	
	sLine = "";
	sValError = "";
}

/**
 * Builds the TRS tags, fills the corner, footage, coordinate, acreage and side-length fields, and
 * returns false after resetting the struct if any step throws.
 */
protected boolean processTRSQCinputData()
{
	
	LEO_07DegConvert lcDconvert = new LEO_07DegConvert();
	
	//Local variables
	boolean bValidConversion = true;
	
	try
	{

		//Format the new struc tag data for use by lower routines
		myStruc.sSTR = df.format(myStruc.iSECTION_NUM) + " T"+ df.format(myStruc.iTOWNSHIP) + "S R"
				+ df.format(myStruc.iRANGE_NUM) + myStruc.sRANGE_DIR;
		myStruc.sTRS = df.format(myStruc.iTOWNSHIP) + "S"+ df.format(myStruc.iRANGE_NUM) + myStruc.sRANGE_DIR
				+ df.format(myStruc.iSECTION_NUM);

		//find the spot corners from file
		LEO_07ReadBinFile lcRBF = new LEO_07ReadBinFile(myStruc);
		// The updated struct is returned, so it has to be assigned back to myStruc.
		myStruc = lcRBF.updateStructure(myStruc);

		//calculate footage to latitude/longitude
		new LEO_07Spot2PolarFootage(myStruc);
				
		//convert from DD to DMS for each spot corner
		//Lat/Lon must exist at this point
		if (myStruc.sUserDatum.equals("NAD27")){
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
				
    	} else {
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

		//****************************************** Calculate Area *******	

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
