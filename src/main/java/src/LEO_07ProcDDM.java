package src;

import java.io.File;
import java.util.Scanner;

/**
 * Converts one DDM lat-long record, or a whole file of DDM lines, to TRS and area values held in a
 * LEO_Struct.
 */
public class LEO_07ProcDDM {
	
	boolean bValidInput = true;
	boolean bMore = true;
	boolean bMissingVar = false;
	boolean bInvalidVar = false;
	boolean bConverted = true;
	boolean bValidWrite = true;
	boolean bBatchProc = true;
		
	int iInLatDeg = 0;
	int iInLonDeg = 0;

	double dInLatMin = 0;
	double dInLonMin = 0;
	String sNADXX = "NAD27";
	String sRefCorner = "SE";
	String sIndex = "";
	String sDelimiter = ",";
	String sLine = "";
	String sValError = "";
	String sScanVal= "";
	String sProcStatus = new String("Unknown");
	
	LEO_Struct myStruc = null;
	
	int iBPCount = 0;
	int iBPErrors = 0;
	
	LEO_07InputValidator myIV = new LEO_07InputValidator();
	
	/**
	 * Public constructor for a single structure. The DDM lat-long values
	 * already stored in the structure are processed directly.
	 */
	public LEO_07ProcDDM(LEO_Struct inStruct){
		// Converts at once. The result is kept in bConverted, and isValid() still reports true.
		myStruc = inStruct;
		bBatchProc = false;
		bConverted = processDDMinputData();
	}
	
	/**
	 * Public constructor called for batch processing 
	 * with line by line reading and writing of the input and output files
	 * 
	 * @param inFile
	 * @param outFile
	 */
	public LEO_07ProcDDM(String inFile, String outFile) {
		File fInputFile = new File(inFile);
		File fOutputFile = new File(outFile);
		Exception fileNotFound = new Exception("Input file does not exist.Please verify filename and path.");
		myStruc = new LEO_Struct();
		bBatchProc = true;
		
		  try {
			  if (fInputFile.exists()) {
				  	LEO_07FormatWriter myFW = new LEO_07FormatWriter(fOutputFile);
					Scanner fileScanner = new Scanner(fInputFile);
					fileScanner.useDelimiter("\\R"); // any line ending, so files from other platforms read the same
	
					while (fileScanner.hasNext())   {
						try {
							// Counted before parsing, so iBPCount is the 1-based line number in
							// the file, blank lines included. It is the number shown in error
							// output.
							iBPCount++;
							String line = fileScanner.next();
							Scanner lineScanner = new Scanner(line);
							// Spaces around commas are absorbed by the delimiter, but whitespace
							// before the first field is kept, hence the trim() on the integer
							// fields.
							lineScanner.useDelimiter("\\s*,\\s*"); // Don't need to
																	// use trim()
							resetVars();
							myStruc.resetVals();
							
							/*** 	Non-optional input variable definitions and validation	**/
							sScanVal = lineScanner.next();
							iInLonDeg = Integer.valueOf(sScanVal.trim());
							sScanVal = lineScanner.next();
							dInLonMin = Double.parseDouble(sScanVal);
							sScanVal = lineScanner.next();
							iInLatDeg = Integer.valueOf(sScanVal.trim());
							sScanVal = lineScanner.next();
							dInLatMin = Double.parseDouble(sScanVal);
							sNADXX = lineScanner.next();
							
							//force a negative longitude even if the user didn't negate the value
							iInLonDeg = Math.abs(iInLonDeg) * -1;
							// Upper-cased so "nad27" matches the datum check and the
							// equals("NAD27") branches.
							sNADXX = sNADXX.toUpperCase();
							
							if (lineScanner.hasNext()) {
								sIndex = lineScanner.next();
							} // optional Index here


							lineScanner.close();
							
							/**	input variable validation checks	**/
							if (!myIV.validKS_DegLon(iInLonDeg)) { bInvalidVar = true; sValError += "-ERROR: Degree Longitude out of range-"; }
							
							if (!myIV.valid_DecMMmmmm(dInLonMin)) { bInvalidVar = true; sValError += "-ERROR: MM.mmmm Longitude out of range-"; }
							
							if (!myIV.validKS_DegLat(iInLatDeg)) { bInvalidVar = true; sValError += "-ERROR: Degree Latitude out of range-"; }
							
							if (!myIV.valid_DecMMmmmm(dInLatMin)) { bInvalidVar = true; sValError += "-ERROR: MM.mmmm Latitude out of range-"; }
							
							if (!myIV.valid_Datum(sNADXX)) { bInvalidVar = true; sValError += "-ERROR: Datum must be NAD27 or NAD83-"; }

					
						} catch (Exception ex2) { bMissingVar = true;} // Missing or unparsable variable 
						
						
						/** process the line of conversion data only if all input variables were captured **/
						if (!bMissingVar && !bInvalidVar){	
							myStruc.sUserDatum = sNADXX;
							myStruc.sFootageCorner = sRefCorner;

							//***load inputs into the struc variables***
							if(myStruc.sUserDatum.equals("NAD27")){
								myStruc.iSPOT_DegLAT_NAD27 = iInLatDeg;
								myStruc.dSPOT_MMmmLAT_NAD27 = dInLatMin;
								
								myStruc.iSPOT_DegLON_NAD27 = iInLonDeg;
								myStruc.dSPOT_MMmmLON_NAD27 = dInLonMin;
							}//if NAD27
							else {
								myStruc.iSPOT_DegLAT_NAD83 = iInLatDeg;
								myStruc.dSPOT_MMmmLAT_NAD83 = dInLatMin;
								
								myStruc.iSPOT_DegLON_NAD83 = iInLonDeg;
								myStruc.dSPOT_MMmmLON_NAD83 = dInLonMin;
							}//NAD83
							
							/** process the lat-lon input data **/
							bConverted = processDDMinputData();
						
							/** write results of the line of data **/
							// A record that failed to convert, or converted but is not marked
							// good, is still written, with "Unable to Compute", and counted as an
							// error.
							if (bConverted && myStruc.sGoodRec=="T") {
								sProcStatus = "Success";
							} else {
								sProcStatus = "Unable to Compute";
								iBPErrors++;
							}
							myStruc.sIndex = sIndex;
							myStruc.sStatus= sProcStatus;
							bValidWrite = myFW.writeStruct(myStruc);
						
						} else { // process the output line if input variables are missing or invalid
							myFW.bumpCounter();
							// Error line layout is the optional index, the line number, the
							// message, then the joined validation errors.
							sProcStatus = myFW.getLineNoString(iBPCount) + sDelimiter + " Missing or invalid input variable on input line";
							if (sIndex.equals("")) {
								sLine = sProcStatus + sValError;
							} else {
								sLine = sIndex + sDelimiter + sProcStatus + sValError;
							}
							bValidWrite = myFW.writeLine(sLine);
							iBPErrors++;
						}
					}// end while loop
					
					myFW.housekeep();
					fileScanner.close();
				
				} //if file.exists
				else { throw fileNotFound; }

		} catch (Exception ex1) {
			ex1.printStackTrace();
			sProcStatus = "Failed Reading File";
			bValidInput = false;
		}
		
	}//end batch public constructor
	
//-------------------------------------------------------------------------------------

	/**
	 * 
	 * @return bValidInput
	 */
	public boolean isValid(){
		return bValidInput;
	}
	
	/**
	 * 
	 * @return sProcStatus
	 */
	public String getStatus(){
		return sProcStatus;
	}
//-------------------------------------------------------------------------------------
	
	/**
	 * Set the control booleans to true to enable conversion,
	 * and reset all of the integers, doubles and strings
	 */
	protected void resetVars(){
		bMissingVar = false;
		bInvalidVar = false;
		bConverted = true;
		bValidWrite = true;
		iInLatDeg = 0;
		iInLonDeg = 0;
		dInLatMin = 0;
		dInLonMin = 0;
		sNADXX = "NAD27";
		sRefCorner = "SE";
		sIndex = "";
		sLine = "";
		sValError = "";
	}
	
	/**
	 * This method does all of the actual processing of lat-long input into TRS output.
	 * The input values in the struc were either set by the caller or read from the input file.
	 * 
	 * @return bValidConversion boolean indicates whether or not the conversion was successful
	 */
	protected boolean processDDMinputData() {
		
		// instantiate the degree conversion
		LEO_07DegConvert lcDconvert = new LEO_07DegConvert();
		boolean bValidConversion = true;
		
		try{
			// Batch lines carry no spot or subdivision level, so fixed defaults are set.
			// Single-structure callers supply their own.
			if (bBatchProc) {  // default the spot and subdivision level for batch processing
				myStruc.sSpotX = "C9P";
				myStruc.iSubdLevel = 4;
			}
			
			// Converts degrees and decimal minutes to decimal degrees, then writes DMS back into
			// the struct. For example, 38° 15.25' gives 38.254167, which becomes 38° 15' 15". The
			// MMmm fields keep the input values.
			if(myStruc.sUserDatum.equals("NAD27")){
				myStruc.dSPOT_DDLAT_NAD27 = lcDconvert.getDDMtoDDLat(myStruc.iSPOT_DegLAT_NAD27, myStruc.dSPOT_MMmmLAT_NAD27);
				
				myStruc.dSPOT_DDLON_NAD27 = lcDconvert.getDDMtoDDLon(myStruc.iSPOT_DegLON_NAD27, myStruc.dSPOT_MMmmLON_NAD27);
				// convert the values from decimal degrees to DMS
				myStruc.iSPOT_DegLAT_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.iSPOT_MinLAT_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD27);
				myStruc.dSPOT_SecLAT_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD27);
				
				myStruc.iSPOT_DegLON_NAD27 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD27);
				myStruc.iSPOT_MinLON_NAD27 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD27);
				myStruc.dSPOT_SecLON_NAD27 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD27);
				
			}//if NAD27
			
			else { 
				myStruc.dSPOT_DDLAT_NAD83 = lcDconvert.getDDMtoDDLat(myStruc.iSPOT_DegLAT_NAD83, myStruc.dSPOT_MMmmLAT_NAD83);
				
				myStruc.dSPOT_DDLON_NAD83 = lcDconvert.getDDMtoDDLon(myStruc.iSPOT_DegLON_NAD83, myStruc.dSPOT_MMmmLON_NAD83);
				// convert the values from decimal degrees to DMS
				myStruc.iSPOT_DegLAT_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.iSPOT_MinLAT_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLAT_NAD83);
				myStruc.dSPOT_SecLAT_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLAT_NAD83);
				
				myStruc.iSPOT_DegLON_NAD83 = lcDconvert.getDegrees(myStruc.dSPOT_DDLON_NAD83);
				myStruc.iSPOT_MinLON_NAD83 = lcDconvert.getMinutes(myStruc.dSPOT_DDLON_NAD83);
				myStruc.dSPOT_SecLON_NAD83 = lcDconvert.getSeconds(myStruc.dSPOT_DDLON_NAD83);
				
			}//else NAD83
			
			// get the values for the second data set (based on the 1st data set)
			LEO_07LatLon2TRS lcLatLon2TRS = new LEO_07LatLon2TRS(myStruc);
			myStruc = lcLatLon2TRS.updateStructure(myStruc);
			
			new LEO_07Spot2PolarFootage(myStruc);
			
			// A subdivision failure is caught locally so acreage and side lengths are still
			// computed.
			try { //get the legal subdivision for the lat-lon and update the structure
				LEO_07LL2QCEqualSubd lcLL2QCEqualSubd = new LEO_07LL2QCEqualSubd(myStruc);
				myStruc = lcLL2QCEqualSubd.getSubdSpot(myStruc);
			} 
			catch (Exception e){
				System.out.println("Failed to calculate subdivision" + e);
			}
			
			// get the area calculations based on the current structure variable values
			myStruc.iACRES = LEO_07Calculate.getAcres(myStruc);
			myStruc.iLenN_Side_Ft = LEO_07Calculate.getFeetN(myStruc);
			myStruc.iLenS_Side_Ft = LEO_07Calculate.getFeetS(myStruc);
			myStruc.iLenE_Side_Ft = LEO_07Calculate.getFeetE(myStruc);
			myStruc.iLenW_Side_Ft = LEO_07Calculate.getFeetW(myStruc);
		
		} catch (Exception e){
			System.out.println("Exception " + e);
			myStruc.resetVals();
			bValidConversion = false;
		}
		
		return bValidConversion;
	}//end processDDMinputData

	/**
	 * 
	 * @return iBPCount
	 */
	public int getProcessCount(){
		// Counts every line read, including rejected ones.
		return iBPCount;
	}
	/**
	 * 
	 * @return iBPErrors
	 */
	public int getErrorCount(){
		// Counts rejected lines plus records marked "Unable to Compute".
		return iBPErrors;
	}
}
