package src;

public class StringCheck
{
		// members
		boolean retval = true;
		// member methods
/** contains isNumeric() method used below 
  * Returns true if source String is numeric, false if not. */
static boolean isNumeric(String str)
{
       // A null string throws NullPointerException from toCharArray, and "" returns false. One
       // leading '-' and at most one '.' anywhere are allowed. So "-", "." and "-." return true,
       // while "1.2.3", "+5", "1e5" and " 5" return false. Character.isDigit also accepts
       // non-ASCII Unicode digits.
       boolean retval = true;
	   boolean decimalpoint = false;
	   char[] src;

		// get the chars from the String
		src = str.toCharArray();
		// test each char for being a non digit or decimal (.) and return false if any encountered
		if (src.length > 0) // start by looking for possible problems
        {
			for (int i = 0; i < src.length; i++)
			{
				if (Character.isDigit(src[i]) == false) // first test
				{	// negative sign test
					if ((i == 0)&&(src[i] == '-')) 
					{ // accept the negative sign at the begin of the string
						retval = true; 
					}
					else // decimal point test
					{
						if (src[i] == '.')
						{
							if (decimalpoint == true) // second test for decimal point
							{
								retval = false; 
							} 
							else 
							{
								decimalpoint = true; 
							} // end "if decimalpoint ==true"
						} 
						else
						{
							retval = false; 
						} // end "if src[i] == '.'"
					} // end "if i ==0 && src[i] == '-'"
				} // end "if isDigit()"
			} // end "for i-- loop"
		} // end "length > 0"
		else retval = false;
		return retval;
}
	
/** contains isInteger() method as distinguished from isNumeric() 
  * Returns true if source String is whole number (integer), false if not. */
static boolean isInteger(String str)
{
       // Same character test without '.': "" is false and "-" is true. No range is checked, so a
       // 20-digit string passes though it exceeds int.
       boolean retval = true;
	   char[] src;
		// get the chars from the String
		src = str.toCharArray();

		// test each char for being a non digit and return false if any encountered
		if (src.length > 0) // start by looking for possible problems
        {
			for (int i = 0; i < src.length; i++)
			{
				if (Character.isDigit(src[i]) == false) // first test	
				{	// negative sign test
					if ((i==0)&&(src[i] == '-'))  // second test for negative sign at beginning only
					{ // accept the negative sign at the begin of the string
						retval = true;
					} 
					else retval = false;	
				} // end "if isDigit()"
            } // end "for i-- loop"
		} // end "length > 0"
		else retval = false;
		return retval;
}
	
/** contains isAPILike() method as distinguished from isNumeric() 
  * Returns true if source String is like the typical format in the USA for API Number: 
  * XX-YYY-ZZZZZ-VVVV (or empty), false if not. */
static boolean isAPILike(String str)
{
       // Checks only the characters present against the positions of XX-YYY-ZZZZZ-VVVV: dashes at
       // 2, 6 and 12, digits elsewhere. Anything past 17 characters fails. Shorter prefixes such
       // as "12" or "12-345" return true, as does "". A null string throws. Once retval is false,
       // later positions are skipped.
       boolean retval = true;
	   char[] src;
		// get the chars from the String
		src = str.toCharArray();
		//API number format: xx-yyy-zzzzz-vvvv 
		// test each char for being a digit or a dash at the expected position
		if (src.length > 0) // start by looking for possible problems
        {
 			for (int i = 0; i < src.length; i++)
			{
				if (retval == true)
				{
					switch (i)
					{	
						case 0:
						case 1:
							// Each break is its own statement after the if, so no case falls into
							// the next.
							if (Character.isDigit(src[i]) == false) retval = false; break;
						case 2:
							if (src[i] != '-') retval = false; break;
						case 3:
						case 4:
						case 5:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						case 6:
							if (src[i] != '-') retval = false; break;
						case 7:
						case 8:
						case 9:
						case 10:
						case 11:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						case 12:
							if (src[i] != '-') retval = false; break;
						case 13:
						case 14:
						case 15:
						case 16:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						default:
							retval = false;
					} // end "switch()"
				} 
		    } // end "for i-- loop"
		} // end "length > 0"
		else
		{ // an empty field passes
				retval = true;
		} // end "if length > 0"
		return retval;
	}

/** contains isValidDate() method used below 
  * Returns true if source String is as Date format (or empty), false if not. */
static boolean isValidDate(String str)
{
       boolean retval = true;
	   char[] src;
		int iMonth=0, iDay=0, iYear=0;
		String sMonth = new String(""), sDay = new String(""), sYear = new String("");

		// get the chars from the String
		src = str.toCharArray();
		//Date format: mm/dd/yyyy 
		// test each char for being a digit or a slash at the expected position
		if (src.length > 0) // start by looking for possible problems
        {	// stage 1- is "/" in the correct place?
			// Only exactly 10 characters proceed, so "2/5/2020" fails before any parsing.
			if (src.length == 10)
			{
 			for (int i = 0; i < src.length; i++)
			{
				if (retval == true)
				{
					switch (i)
					{	
						case 0:
						case 1:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						case 2:
							if (src[i] != '/') retval = false; break;
						case 3:
						case 4:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						case 5:
							if (src[i] != '/') retval = false; break;
						case 6:
						case 7:
						case 8:
						case 9:
							if (Character.isDigit(src[i]) == false) retval = false; break;
						default:
							retval = false;
					} // end "switch()"
				} 
		    } // end "for i-- loop"
				// stage 2- is month format OK?
				if (retval == true)
				{
					sMonth = new String(str.substring(0, 2));
					// Every position was checked above as a digit or slash, so these substrings
					// parse as integers.
					iMonth = Integer.parseInt(sMonth);
					sDay = new String(str.substring(3, 5));
					iDay = Integer.parseInt(sDay);
					sYear = new String(str.substring(6, 10));
					iYear = Integer.parseInt(sYear);
					
					if ((iMonth > 0) && (iMonth < 13)) retval = true; //conversion from String to integer OK
					else retval = false;
				} // end for if (retval == true) test
				
				// stage 3- is month (iMonth), day (iDay) format OK?
				if (retval == true)
				{ // is day within correct range for month?
					// Jan, March, May, July, August, October, Dec = 31 days
					// Feb earlier than 1582 modulo 4 = leap
					// Feb 1582 or later % 4=leap, % 100 = not, % 400 = leap, % 3200=not
					// April, June, Sept, Nov = 30 days
					if ((iDay > 0) && (iDay < 32))
					{
						switch(iMonth)
						{
							case 1:
							case 3:
							case 5:
							case 7:
							case 8:
							case 10:
							case 12:
								retval = true;
								break;
							case 2:
								// "02/29/1900" fails and "02/29/2000" passes. A year of "0000"
								// parses to 0, which is a leap year under the Julian branch.
								if (isLeapViaSPAWAR(iYear))
								{
									if (iDay > 29) retval = false;
								}
								else if (iDay > 28) retval = false;
								break;
							case 4:
								if (iDay > 30) retval = false;
								break;
							case 6:
								if (iDay > 30) retval = false;
								break;
							case 9:
								if (iDay > 30) retval = false;
								break;
							case 11:
								if (iDay > 30) retval = false;
								break;
							default:
								retval = false;
						} // end "switch(iMonth)"
					}
					else retval = false;
				} // end "if (retval == true)"
				
				// stage 4- is year is within correct range?
				if (retval == true)
				{ 
					if (iYear >= 0) retval = true;
					else retval = false;
				} // end "if (retval == true)"

			} 
			else retval = false;
		} // end "length > 0"
		else
		{ // an empty field passes
				retval = true;
		} // end "if length > 0"
		return retval;
}
	
/** contains isEmpty() method used below 
  * Returns true if source String is "" or all blank spaces, false if not. */
static boolean isEmpty(String str)
{
       // trim removes every character up to U+0020, so tabs and newlines also count as blank. A
       // null string throws NullPointerException.
       boolean retval = true;
	   String sCheck;

		sCheck = str.trim(); // local variable to free original value to remain same
		// test for length = 0 means either "" or " " or "    ", etc, ie. no contents
		if (sCheck.length() > 0) retval = false;
		else retval = true;
		return retval;
}

/* Leap year test: negative years are offset by one (no year 0),
   years before 1582 use the Julian rule (every 4th year), later years
   use the Gregorian rules plus a 3200-year exception. */
public static final boolean isLeapViaSPAWAR(int yyyy)
{
	// Worked values: -1 and -5 give true, and -2 gives false, since Java % keeps the sign. 1500 is
	// true under the Julian rule; 1900 is false and 2000 is true; 3200 and 6400 are false.
	if (yyyy < 0) return ( (yyyy + 1) % 4 == 0 );
	else if (yyyy < 1582) return(yyyy % 4 == 0 );
	else if (yyyy % 4 != 0) return (false);
	else if (yyyy % 100 != 0) return (true);
	else if (yyyy % 400 != 0) return (false);
	else if (yyyy % 3200 != 0) return (true);
	else return (false);
}

} // end class
