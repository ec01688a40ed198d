/*
 * Writes one comma-separated record per LEO_Struct into the file opened by the constructor, along
 * with any free text lines. The datum string on each struct picks whether its NAD27 or NAD83 spot,
 * UTM and zone fields are written. bWroteOK is the shared success flag that the write methods set
 * and wroteOkay reports. housekeep closes the Formatter, so it has to be the last call.
 */
package src;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Formatter;

public class LEO_07FormatWriter {
	
	/**
	 * Used as the Formatter's format string, so it goes into the output as is.
	 */
	String sDelimiter = ",";
	boolean bWroteOK  = true;
	/**
	 * Lat and lon always get seven decimals, so -104.5 is written as "-104.5000000".
	 */
	String sLLFMT     = "##0.0000000";
	String sSecFMT    = "#0.00";
	String sMinFMT    = "#0.0000";
	/**
	 * UTM values keep at most two decimals and drop trailing zeros, so 512345.50 is written as
	 * "512345.5".
	 */
	String sUTMFMT    = "#########0.##";
	DecimalFormat df  = new DecimalFormat(sLLFMT);
	DecimalFormat dsf = new DecimalFormat(sSecFMT);
	DecimalFormat dmf = new DecimalFormat(sMinFMT);
	DecimalFormat duf = new DecimalFormat(sUTMFMT);
	Formatter     fFormatter;
	/**
	 * Advanced on every writeStruct call, even when the struct has its own index, so generated
	 * labels follow the record's position in the file.
	 */
	int           iCounter = 0;
	
	/**
	 * If the file cannot be opened, fFormatter stays null and bWroteOK is false, and later writes
	 * fail inside their catch blocks.
	 */
	public LEO_07FormatWriter(File outFile) {
		try {
			fFormatter = new Formatter(outFile);
		} catch (Exception ex) {
			bWroteOK = false;
		}
	}
	
	public boolean writeStruct(LEO_Struct inStruct) {
		// Cleared first so a throw partway through returns false. Fields written before the throw
		// stay in the file, because each field is a separate format call.
		bWroteOK = false;
		try {
												
				iCounter++; //drop in a line counter insert here
				if (!inStruct.sIndex.equals("")) {
					fFormatter.format("%s", inStruct.sIndex);
					fFormatter.format(sDelimiter);
				} else {
					fFormatter.format(getLineNoString(iCounter));
					fFormatter.format(sDelimiter);					
				}
				
				fFormatter.format("%s", inStruct.sStatus);
				fFormatter.format(sDelimiter);
				
				if (!inStruct.sTRS.equals("")) {
					fFormatter.format("%s", inStruct.sTRS);
					fFormatter.format(sDelimiter);
					fFormatter.format("%s", inStruct.sSTR);
					fFormatter.format(sDelimiter);					
				} else {
					// Two empty fields keep the column count the same as when TRS and STR are
					// present.
					fFormatter.format(sDelimiter);
					fFormatter.format(sDelimiter);
				}
																
				if ( inStruct.sUserDatum.equals("NAD27") ) {
					fFormatter.format(df.format(inStruct.dSPOT_DDLON_NAD27));
					fFormatter.format(sDelimiter);
					fFormatter.format(df.format(inStruct.dSPOT_DDLAT_NAD27));
					fFormatter.format(sDelimiter);															
				} else {
					fFormatter.format(df.format(inStruct.dSPOT_DDLON_NAD83));
					fFormatter.format(sDelimiter);
					fFormatter.format(df.format(inStruct.dSPOT_DDLAT_NAD83));
					fFormatter.format(sDelimiter);															
				}
				
				fFormatter.format("%s", inStruct.sUserDatum);
				fFormatter.format(sDelimiter);			
				
				fFormatter.format(Integer.toString(inStruct.iNSFootage));
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sNSFootageDir);
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iEWFootage));
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sEWFootageDir);
				fFormatter.format(sDelimiter);
				fFormatter.format("%s", inStruct.sFootageCorner);
				fFormatter.format(sDelimiter);
				
				if ( inStruct.sUserDatum.equals("NAD27") ) {
					fFormatter.format(duf.format(inStruct.dSPOT_UTME_NAD27));
					fFormatter.format(sDelimiter);
					fFormatter.format(duf.format(inStruct.dSPOT_UTMN_NAD27));
					fFormatter.format(sDelimiter);
					fFormatter.format(Integer.toString(inStruct.iUTMZone_NAD27));
					fFormatter.format(sDelimiter);														
				} else {
					fFormatter.format(duf.format(inStruct.dSPOT_UTME_NAD83));
					fFormatter.format(sDelimiter);
					fFormatter.format(duf.format(inStruct.dSPOT_UTMN_NAD83));
					fFormatter.format(sDelimiter);	
					fFormatter.format(Integer.toString(inStruct.iUTMZone_NAD83));
					fFormatter.format(sDelimiter);														
				}
				
				fFormatter.format(Integer.toString(inStruct.iTOWNSHIP));
				fFormatter.format(sDelimiter);	
				fFormatter.format("S");                    //Township direction is always written as S
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iRANGE_NUM));
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sRANGE_DIR);
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iSECTION_NUM));
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sSpotX);
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sQ1_Largest);
				fFormatter.format(sDelimiter);			
				fFormatter.format("%s", inStruct.sQ2);
				fFormatter.format(sDelimiter);				
				fFormatter.format("%s", inStruct.sQ3);
				fFormatter.format(sDelimiter);				
				fFormatter.format("%s", inStruct.sQ4);
				fFormatter.format(sDelimiter);
				fFormatter.format(Integer.toString(inStruct.iACRES));
				fFormatter.format(sDelimiter);					
				fFormatter.format(Integer.toString(inStruct.iLenN_Side_Ft));
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iLenS_Side_Ft));
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iLenE_Side_Ft));
				fFormatter.format(sDelimiter);			
				fFormatter.format(Integer.toString(inStruct.iLenW_Side_Ft));
				// The last field ends with a platform line separator instead of a delimiter.
				fFormatter.format("%n");
				
				fFormatter.flush();
				bWroteOK = true;
		
		} catch (Exception ex) {
			bWroteOK = false;
			if (fFormatter != null) fFormatter.flush(); //null when the file could not be opened
		}	
		return bWroteOK;
	}
	
	/**
	 * Never sets bWroteOK back to true, so after any earlier failure it keeps returning false.
	 */
	public boolean writeLine(String inString) {
		try {
			fFormatter.format(inString);
			fFormatter.format("%n");
			fFormatter.flush();
		} catch (Exception ex) {
			bWroteOK = false;
			if (fFormatter != null) fFormatter.flush(); //null when the file could not be opened
		}	
		return bWroteOK;	
	}
	
	public boolean wroteOkay() {
		return bWroteOK;
	}
	
	public void housekeep() {
		fFormatter.flush();
		fFormatter.close();		
	}
	
	/**
	 * Left-pads the count with zeros to six digits, so 42 gives "Line_000042". A count of seven or
	 * more digits gets no padding, so 1234567 gives "Line_1234567".
	 */
	public String getLineNoString(int iKount) {	
		String sRetval = "Line_";
		
		String sKount = Integer.toString(iKount);
		String sPadZero = "";
		int ilen = sKount.length();
		for (int i = ilen; i < 6; i++) {
			sPadZero = sPadZero + "0";
		}		
		sRetval = sRetval + sPadZero + sKount;		
		return sRetval;		
	}
	
	/**
	 * Moves the line number on without writing anything, so the next generated label skips a
	 * number.
	 */
	public void bumpCounter() {
		iCounter++;
	}

}
