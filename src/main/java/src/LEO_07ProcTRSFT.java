package src;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Scanner;

/**
 * Process Township, Range, Section and footage description into a Lat and Long
 *  
 */
public class LEO_07ProcTRSFT {
	//file handling
	boolean bValidInput      = true;
	boolean bMore            = true;
	boolean bMissingVar      = false;
	boolean bInvalidVar      = false;
	boolean bConverted       = true;
	boolean bValidWrite      = true;
	boolean bBatchProc       = true;
	
	//township, range, section variables
	int iTown   = 0;
	int iRange  = 0;
	int iSect   = 0;
	int iNSFoot = 0;
	int iEWFoot = 0;
	String sRangeDir      = "";
	String sNSFootDir     = "";
	String sEWFootDir     = "";
	String sRefCorner     = "SE";
	String sNADXX         = "NAD27";
	String sIndex         = "";
	String sDelimiter 	  = ",";
	String sLine          = "";
	String sValError      = "";
	String sScanVal       = "";
	String sProcStatus    = new String("Unknown");
	LEO_Struct myStruc    = null; //structure holding all important variables


	int iBPCount  = 0;  //Count of lines read from input file 
	int iBPErrors = 0;  //number of errors	
	String sTRSfmt = "00";
	DecimalFormat df = new DecimalFormat(sTRSfmt);
	
	LEO_07InputValidator myIV = new LEO_07InputValidator(); 
	
	/**
	 * Single-record mode: the caller's struct supplies the spot and subdivision level, and
	 * bBatchProc stays false so they are not overwritten.
	 */
	public LEO_07ProcTRSFT(LEO_Struct inStruct) {
		myStruc = inStruct;
		bBatchProc = false;
		bConverted = processTRSFTinputData(); //populate struct with all variables
	}
	  
	/**
	 * File I/O
	 * @param inFile read this file line by line
	 * @param outFile write structure to this file on each successful read
	 */
	public LEO_07ProcTRSFT(String inFile, String outFile) {
		File fInputFile = new File(inFile);
		File fOutputFile = new File(outFile);
		
		Exception fileNotFound = new  Exception(
				"Input file does not exist." +
				"Please verify filename and path.");
		
		myStruc = new LEO_Struct();
		bBatchProc = true;

			try{
				// A missing input file ends the constructor with no output written; isValid()
				// turns false and getStatus() reads "Failed Reading File".
				if (!fInputFile.exists()) 
					throw fileNotFound;
			
				//Set up output file
				LEO_07FormatWriter myFW = new LEO_07FormatWriter(fOutputFile);
			    
				//Set up input file
				Scanner fileScanner = new Scanner(fInputFile);
			
				// Lines are split on any line ending, so files from other platforms read the same.
				fileScanner.useDelimiter("\\R");
		
				while( fileScanner.hasNext() ) {
					try{
						// Every line read is counted, including bad ones, so the count doubles as
						// the line number in error messages.
						iBPCount++;
						String line = fileScanner.next();
						Scanner lineScanner = new Scanner(line);
						// Spaces around commas are dropped here, but a line's leading and trailing
						// spaces are not, hence the trim() on numeric fields.
						lineScanner.useDelimiter("\\s*,\\s*"); //clean up spacing
					
						//reset per-line state
						resetVars();
					
						myStruc.resetVals();  // Delete structure contents
						  
						sScanVal = lineScanner.next();
						iTown = Integer.valueOf(sScanVal.trim());
					
						sScanVal = lineScanner.next();
						iRange = Integer.valueOf(sScanVal.trim());
						sRangeDir = lineScanner.next().toUpperCase();
					
						sScanVal = lineScanner.next();
						iSect = Integer.valueOf(sScanVal.trim());
					  
						sScanVal = lineScanner.next();
						iNSFoot = Integer.valueOf(sScanVal.trim());
						sNSFootDir = lineScanner.next().toUpperCase();
					  
						sScanVal = lineScanner.next();
						iEWFoot = Integer.valueOf(sScanVal.trim());
						sEWFootDir = lineScanner.next().toUpperCase();
					  
						sRefCorner = lineScanner.next().toUpperCase();
						sNADXX = lineScanner.next().toUpperCase();
					 
						// The index is an optional eleventh field; when it is absent, sIndex stays
						// empty and the error line leaves it out.
						if (lineScanner.hasNext())
					  	sIndex = lineScanner.next(); //save the index variable
						lineScanner.close();
					 
						//validate Township
						if (!myIV.valid_Township(iTown)) {
							bInvalidVar = true;
							sValError = sValError + "-ERROR:Township out of range-";
					}
					  
						//validate Range
						if (!myIV.valid_EoWRange(iRange)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR: Range out of range-";
						}
				    
						//validate Range Direction
						if (!myIV.valid_RangeDir(sRangeDir, iRange)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR: Invalid Range Direction-";
					}
				    
						//validate Section
						if (!myIV.valid_Section(iSect)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR: Section out of range-";
					}
				    
						//validate N/S footage
						if (!myIV.valid_Footage(iNSFoot)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR:NS Footage is out of range-";
					}
						if (!myIV.valid_NSFootageDir(sNSFootDir, sRefCorner)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR:NS Footage Direction is invalid-";
					}
					      
						//validate E/W footage
						if (!myIV.valid_Footage(iEWFoot)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR:EW Footage is out of range-";
					}
						if (!myIV.valid_EWFootageDir(sEWFootDir, sRefCorner)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR:EW Footage Direction is invalid-";
					}
					      
						//validate Reference Corner
						if (!myIV.valid_RefCorner(sRefCorner)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR:Invalid Reference Corner-";
					}
					      
						//validated Datum
						if (!myIV.valid_Datum(sNADXX)) {
							bInvalidVar = true;
							sValError = sValError +  "-ERROR: Datum must be NAD27 or NAD83-";
						}
						
					} catch (Exception ex2) {
						// A missing field or a non-numeric value ends parsing of this line; fields
						// read before the failure keep their values, but the line is still
						// reported as an error.
						bMissingVar = true; 
					}
				
					if (bMissingVar || bInvalidVar) {
						myFW.bumpCounter(); //increment counters
						// Error line format: [index,] line number, message, then the collected
						// errors, e.g. "7, 3, Missing or invalid input variable on input
						// line-ERROR: Section out of range-".
						sProcStatus = myFW.getLineNoString(iBPCount) + sDelimiter + " Missing or invalid input variable on input line";
						if (sIndex.equals(""))
							sLine =  sProcStatus + sValError;
						else
							sLine = sIndex + sDelimiter + sProcStatus + sValError; //append( Index , unable to process message )
						bValidWrite = myFW.writeLine(sLine);
						iBPErrors++;
					} else {
					    myStruc.iTOWNSHIP     = iTown;
					    myStruc.iRANGE_NUM    = iRange;
					    myStruc.iSECTION_NUM  = iSect;
					    myStruc.iNSFootage    = iNSFoot;
					    myStruc.iEWFootage    = iEWFoot;
					    myStruc.sRANGE_DIR    = sRangeDir;
					    myStruc.sNSFootageDir = sNSFootDir;
					    myStruc.sEWFootageDir = sEWFootDir;
					    myStruc.sFootageCorner = sRefCorner;
					    myStruc.sUserDatum    = sNADXX; 
				 
						bConverted=processTRSFTinputData();

						// When conversion throws, the struct has already been reset; the record
						// is still written, as "Unable to Compute".
						if (bConverted && myStruc.sGoodRec=="T" ){
							sProcStatus = "Success";	
						} else {
							sProcStatus = "Unable to Compute";
							// The record is still written, but it is counted as an error.
							iBPErrors++;
						}						   
						myStruc.sIndex = sIndex;				    
						myStruc.sStatus = sProcStatus;		
						bValidWrite = myFW.writeStruct(myStruc);
					}
				}

				//All done -- housekeep to write out control total and close output file
				myFW.housekeep();
				fileScanner.close();
			 
			} catch (Exception ex1) {
				ex1.printStackTrace();
				sProcStatus ="Failed Reading File";
				bValidInput = false;
			}
		
	}
	  

	public boolean isValid() {
		return bValidInput;
	}
	
	public String getStatus() {
		return sProcStatus;
	}
	
	protected void resetVars() {
		bMissingVar  = false;
		bInvalidVar  = false;
		bConverted   = true;
		bValidWrite  = true;
		iTown   = 0;
		iRange  = 0;
		iSect   = 0;
		iNSFoot = 0;
		iEWFoot = 0;
		sRangeDir      = "";
		sNSFootDir     = "";
		sEWFootDir     = "";
		sNADXX         = "NAD27";
		sRefCorner     = "SE";
		sIndex         = "";
		sLine  = "";
		sValError = "";	
	}

	// call processor to populate all variables in struct from user-provided TR
	// convert DD to DMS LL
	// populate struct for access with .get methods
	protected boolean processTRSFTinputData() {
		//Create conversion objects
		LEO_07DegConvert lcDconvert        = new LEO_07DegConvert();
	  
		boolean bValidConversion = true;
		
		
		try{   
			// Batch input has no spot or level fields, so every batch record uses the centre of
			// the quarter-quarter.
			if (bBatchProc) {
				myStruc.sSpotX = "C9P"; // center of the quarter-quarter
				myStruc.iSubdLevel = 4; // calculate down to the quarter-quarter
			}
			
		  	//Build section/township/range label strings
			myStruc.sSTR = df.format(myStruc.iSECTION_NUM) + " T" + df.format(myStruc.iTOWNSHIP) + "S R" + df.format(myStruc.iRANGE_NUM) + myStruc.sRANGE_DIR;
			myStruc.sTRS = df.format(myStruc.iTOWNSHIP) + "S" + df.format(myStruc.iRANGE_NUM) +     myStruc.sRANGE_DIR + df.format(myStruc.iSECTION_NUM);

			//populate struct from the binary lookup file
			LEO_07ReadBinFile lcRBF = new LEO_07ReadBinFile(myStruc);
			// Later steps use the struct returned here.
			myStruc=lcRBF.updateStructure(myStruc); //push results to the struct
		    
		    new LEO_07PolarFootage2Spot(myStruc);     
		    
			// Only one datum (NAD27  || NAD83) is actually needed.	
			
		    // DM.MMmm LAT1, DEG, MIN, SEC
			if (myStruc.sUserDatum.equals("NAD27")){
				myStruc.iSPOT_DegLAT_NAD27    = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.iSPOT_MinLAT_NAD27    = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.dSPOT_SecLAT_NAD27    = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.iSPOT_DegLON_NAD27    = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD27);
				myStruc.iSPOT_MinLON_NAD27    = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD27);
				myStruc.dSPOT_SecLON_NAD27    = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD27);
				myStruc.dSPOT_MMmmLAT_NAD27   = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.dSPOT_MMmmLON_NAD27   = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD27);						
			} else {
				myStruc.iSPOT_DegLAT_NAD83    = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.iSPOT_MinLAT_NAD83    = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.dSPOT_SecLAT_NAD83    = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.iSPOT_DegLON_NAD83    = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD83);
				myStruc.iSPOT_MinLON_NAD83    = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD83);
				myStruc.dSPOT_SecLON_NAD83    = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD83);
				myStruc.dSPOT_MMmmLAT_NAD83   = lcDconvert.getMMmm(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.dSPOT_MMmmLON_NAD83   = lcDconvert.getMMmm(myStruc.dSPOT_DDLON_NAD83);						
			}

			//iterate again to the center of the 1/4/1/4 
			try {
				LEO_07LL2QCEqualSubd lcLL2QCEqualSubd = new LEO_07LL2QCEqualSubd(myStruc); //pass struct with a start spot
				myStruc = lcLL2QCEqualSubd.getSubdSpot(myStruc); // replace spot with quarter-quarter and subd level				
			}catch(Exception e){
				System.out.println("Error calculating subdivision" + e);
			}
			
			//Acreage and quadrilateral dimensions
			myStruc.iACRES        = LEO_07Calculate.getAcres(myStruc);
			myStruc.iLenN_Side_Ft = LEO_07Calculate.getFeetN(myStruc);
		    myStruc.iLenS_Side_Ft = LEO_07Calculate.getFeetS(myStruc);
		    myStruc.iLenE_Side_Ft = LEO_07Calculate.getFeetE(myStruc);
		    myStruc.iLenW_Side_Ft = LEO_07Calculate.getFeetW(myStruc);
		    
		}catch(Exception e){
			System.out.println("Exception " + e);
			myStruc.resetVals();
			bValidConversion    = false;
		}     
		return bValidConversion;
	}
	

	/**
	 * @return integer reporting number of input records processed
	 */
	public int getProcessCount() {
		return iBPCount;
	}
	
	/**
	 * @return integer reporting number of input records flagged with processing errors
	 */
	public int getErrorCount() {
		return iBPErrors;
	}
	
}
