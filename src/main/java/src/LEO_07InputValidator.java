/*
 * Checks each part of a PLSS description on its own and returns a boolean: decimal and
 * whole-degree latitude and longitude bands, minute and second parts, township, range, section,
 * footage, UTM value, zone and datum, footage directions that must match a reference corner, and
 * spot and quarter-call codes. getSublevel returns an int depth instead. The class has no fields,
 * so the methods share no state and can be called in any order. The String checks call equals or
 * toUpperCase on their arguments, so a null argument throws NullPointerException.
 */
package src;

/**
 * LEO_07InputValidator -  These methods validate the individual components of a PLSS description
 * 							no form data, no conversion routines.  Only validation functions.
 *
 */

public class LEO_07InputValidator
{
	 /*
	 ***************************************************************
	 *  validKS_DDLat(double dIn)
	 ***************************************************************
	 */
	protected boolean validKS_DDLat(double dIn)
	{
        boolean bRetval = false;
        // Both bounds are inclusive. For example, 38.5 passes and 36.99 fails.
        bRetval = (dIn >= 36.993073 && dIn <= 40.003189); //latitude limits KS
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  validKS_DDLon(double dIn)
	 ***************************************************************
	 */
	protected boolean validKS_DDLon(double dIn)
	{
        boolean bRetval = false;
        // The sign picks the band. A positive value is checked against the unsigned band, and zero
        // or a negative value against the negated band. So -98.0 and 98.0 both pass, while 0
        // fails.
        if (dIn > 0)
           {  bRetval = (dIn >= 94.584229 && dIn <= 102.051407);} //unsigned
        else
           {  bRetval = (dIn >= -102.051407 && dIn <= -94.584229);} //signed west
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  validKS_DegLat(int iIn)
	 ***************************************************************
	 */
	protected boolean validKS_DegLat(int iIn)
	{
        boolean bRetval = false;
        // Whole degrees 36 through 40 pass. This is looser than validKS_DDLat, since 40 passes
        // here while a decimal value such as 40.5 would fail there.
        bRetval = (iIn >= 36 && iIn <= 40);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  validKS_DegLon(int iIn)
	 ***************************************************************
	 */
	protected boolean validKS_DegLon(int iIn)
	{
        boolean bRetval = false;
        // Uses the same sign rule as validKS_DDLon, so 0 fails and both 98 and -98 pass.
        if (iIn > 0)
           {  bRetval = (iIn >= 94 && iIn <= 102);} //unsigned
        else
           {  bRetval = (iIn >= -102 && iIn <= -94);} //signed west
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_MinSec(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_MinSec(int iIn)
	{
        boolean bRetval = false;
        // Accepts 0 through 59 inclusive, which is the same set of ints that valid_Minutes accepts
        // with its < 60 test.
        bRetval = (iIn >= 0 && iIn <= 59);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Minutes(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_Minutes(int iIn)
	{
        boolean bRetval = false;
        bRetval = (iIn >= 0 && iIn < 60);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_DecMinSec(double dIn)
	 ***************************************************************
	 */
	protected boolean valid_DecMinSec(double dIn)
	{
        boolean bRetval = false;
        // The top limit is 59.99, so 59.995 fails even though it is below 60.
        bRetval = (dIn >= 0 && dIn <= 59.99);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_DecMMmmmm(double dIn)
	 ***************************************************************
	 */
	protected boolean valid_DecMMmmmm(double dIn)
	{
        boolean bRetval = false;
        // Allows four decimal places below 60, so 59.9999 passes and 59.99995 fails.
        bRetval = (dIn >= 0 && dIn <= 59.9999);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Township(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_Township(int iIn)
	{
        boolean bRetval = false;
        bRetval = (iIn >= 1 && iIn <= 35);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Range(int iIn, boolean bEastRange)
	 ***************************************************************
	 */
	protected boolean valid_Range(int iIn, boolean bEastRange)
	{
        boolean bRetval = false;
        // An east range allows 1 to 25 and any other range allows 1 to 43. valid_Range(30, true)
        // therefore fails, while valid_Range(30, false) passes.
        if (bEastRange)
           {  bRetval = (iIn >= 1 && iIn <= 25);}
        else
           {  bRetval = (iIn >= 1 && iIn <= 43);}
        
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_EoWRange(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_EoWRange(int iIn)
	{
        boolean bRetval = false;
        // Applies the wider limit of 1 to 43 whatever the direction, so 30 passes here even though
        // valid_Range(30, true) fails.
        bRetval = (iIn >= 1 && iIn <= 43);
		return bRetval;
	} //end
		
	 /*
	 ***************************************************************
	 *  valid_Section(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_Section(int iIn)
	{
        boolean bRetval = false;
        bRetval = (iIn >= 1 && iIn <= 36);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Footage(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_Footage(int iIn)
	{
        boolean bRetval = false;
        // Allows 0 through 5280 inclusive, so both 0 and 5280 pass.
        bRetval = (iIn >= 0 && iIn <= 5280);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_UTM(double dIn)
	 ***************************************************************
	 */
	protected boolean valid_UTM(double dIn)
	{
        boolean bRetval = false;
        // Only the sign is tested, so zero and any large positive value pass.
        bRetval = (dIn >= 0);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Zone(int iIn)
	 ***************************************************************
	 */
	protected boolean valid_Zone(int iIn)
	{
        boolean bRetval = false;
        // Only zones 13, 14 and 15 pass.
        bRetval = (iIn >= 13 && iIn <= 15);
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Datum(String sIn)
	 ***************************************************************
	 */
	protected boolean valid_Datum(String sIn)
	{
        boolean bRetval = false;
        // The match is exact and case-sensitive, so "nad83" fails.
        bRetval = (sIn.equals("NAD27") || sIn.equals("NAD83"));
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_RangeDir(String sRangeDir, int iRange)
	 ***************************************************************
	 */
	protected boolean valid_RangeDir(String sRangeDir, int iRange)
	{
        boolean bRetval = false;
        // The direction must be exactly "E" or "W". Anything else, such as "e", returns false with
        // no range check. The limits are the same as in valid_Range.
        if (sRangeDir.equals("E"))       {if (iRange >= 1 && iRange <= 25) bRetval = true;}
        else if (sRangeDir.equals("W"))  {if (iRange >= 1 && iRange <= 43) bRetval = true;}
        
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_NSFootageDir(String sIn, String sRC)
	 ***************************************************************
	 */
	protected boolean valid_NSFootageDir(String sIn, String sRC)
	{
        boolean bRetval = false;
        // The north-south footage direction must point away from the reference corner. South
        // corners need "N" and north corners need "S". For example, ("N", "SW") is true and ("S",
        // "SW") is false.
        if ((sRC.equals("SE") || sRC.equals("SW"))  && sIn.equals("N")) bRetval = true;
        if ((sRC.equals("NE") || sRC.equals("NW"))  && sIn.equals("S")) bRetval = true;
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_EWFootageDir(String sIn, String sRC)
	 ***************************************************************
	 */
	protected boolean valid_EWFootageDir(String sIn, String sRC)
	{
        boolean bRetval = false;
        // East corners need "W" and west corners need "E". For example, ("W", "NE") is true and
        // ("E", "NE") is false.
        if ((sRC.equals("SE") || sRC.equals("NE"))  && sIn.equals("W")) bRetval = true;
        if ((sRC.equals("SW") || sRC.equals("NW"))  && sIn.equals("E")) bRetval = true;
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_RefCorner(String sIn)
	 ***************************************************************
	 */
	protected boolean valid_RefCorner(String sIn)
	{
        boolean bRetval = false;
        // Exactly one of the four corner codes must match, in upper case.
        if (sIn.equals("NE") || sIn.equals("SE") || sIn.equals("SW") || sIn.equals("NW")) bRetval = true;
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_Spot(String sIn)
	 ***************************************************************
	 */
	protected boolean valid_Spot(String sIn)
	{
        boolean bRetval = false;
        // There are nine codes. The loop does not stop early, so the result is true if any entry
        // matches.
        String sValSpots[]={"C","N", "S", "E", "W","NE", "NW","SE", "SW"};
        // This is an exact, case-sensitive match.
        for (int i=0; i<sValSpots.length; i++)
        {  if (sIn.equals(sValSpots[i])) 
           {bRetval = true;
           }
        }
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_QCall(String sIn)
	 ***************************************************************
	 */
	protected boolean valid_QCall(String sIn)
	{
        boolean bRetval = false;
        // The list includes the empty string, so "" passes. The match is case-sensitive, so "none"
        // fails here even though the rule methods below accept it.
        String sVQC[]={"NONE","SE", "SW", "NE", "NW", "N2", "S2","E2", "W2",""};
        for (int i=0; i<sVQC.length; i++)
        {  if (sIn.equals(sVQC[i])) 
           {bRetval = true;
           }
        }
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  valid_QCallRule1(String Q1, String Q2, String Q3, String Q4)
	 ***************************************************************
	 */
	protected boolean valid_QCallRule1(String sQ1, String sQ2, String sQ3, String sQ4)
	{
        boolean bRetval = true;
        String sQ1none = "0";
        String sQ2none = "0";
        String sQ3none = "0";
        String sQ4none = "0";
        String sValidate = "0000";
        
        // The input is upper-cased before the contains test, so "none" or "None" also marks the
        // level as empty.
        if (sQ1.toUpperCase().contains("NONE")) 
        {sQ1none = "1";
        }
        if (sQ2.toUpperCase().contains("NONE")) 
        {sQ2none = "1";
        }
        if (sQ3.toUpperCase().contains("NONE")) 
        {sQ3none = "1";
        }
        if (sQ4.toUpperCase().contains("NONE")) 
        {sQ4none = "1";
        }
        // Builds one flag character per quarter level, in order from Q1 to Q4.
        sValidate = sQ1none.trim() + sQ2none.trim() + sQ3none.trim() + sQ4none.trim();
        // A "10" pair means an empty level is followed by a filled one. For example, NE, NONE, SW,
        // NONE gives "0101" and returns false, while NE, SW, NONE, NONE gives "0011" and passes.
        // So NONE levels are only allowed at the end.
        if (sValidate.contains("10"))
        {  bRetval = false;
        }

        
		return bRetval;
	} //end

	 /*
	 ***************************************************************
	 *  valid_QCallRule2(String Q1, String Q2, String Q3, String Q4)
	 ***************************************************************
	 */
	protected boolean valid_QCallRule2(String sQ1, String sQ2, String sQ3, String sQ4)
	{
        boolean bRetval = true;
        String sQ1half = "0";
        String sQ2half = "0";
        String sQ3half = "0";
        String sQ4half = "0";
        String sValidate = "0000";
        // A level is flagged when it is NONE or contains "2", as the half calls such as N2 do.
        if (sQ1.toUpperCase().contains("NONE") || sQ1.toUpperCase().contains("2")) 
        {sQ1half = "1";
        }
        if (sQ2.toUpperCase().contains("NONE") || sQ2.toUpperCase().contains("2")) 
        {sQ2half = "1";
        }
        if (sQ3.toUpperCase().contains("NONE") || sQ3.toUpperCase().contains("2")) 
        {sQ3half = "1";
        }
        if (sQ4.toUpperCase().contains("NONE") || sQ4.toUpperCase().contains("2")) 
        {sQ4half = "1";
        }
        sValidate = sQ1half.trim() + sQ2half.trim() + sQ3half.trim() + sQ4half.trim();
        // Once a half or NONE level appears, no later level may be a plain quarter. For example,
        // N2, NE, NONE, NONE gives "1011" and fails, while NE, N2, NONE, NONE gives "0111" and
        // passes, and N2, S2 with two NONEs gives "1111" and passes.
        if (sValidate.contains("10"))
        {  bRetval = false;}
		return bRetval;
	} //end
	
	 /*
	 ***************************************************************
	 *  getSublevel(String Q1, String Q2, String Q3, String Q4)
	 *
	 ***************************************************************
	 */
	protected int getSublevel(String sQ1, String sQ2, String sQ3, String sQ4)
	{
        // Starts at the full depth of 4. The levels are tested from Q4 back to Q1, so the earliest
        // NONE sets the final value. For example, NE, NONE, SW, NONE returns 1, the number of
        // levels before the first NONE.
        int iRetval = 4;
        if (sQ4.toUpperCase().contains("NONE")) {iRetval = 3;}
        if (sQ3.toUpperCase().contains("NONE")) {iRetval = 2;}
        if (sQ2.toUpperCase().contains("NONE")) {iRetval = 1;}
        if (sQ1.toUpperCase().contains("NONE")) {iRetval = 0;}
		return iRetval;
	} //end
	
	
} //end class
