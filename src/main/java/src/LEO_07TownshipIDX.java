/*
 * Looks up survey township numbers for a latitude in a 35-row table, where row i holds the
 * latitude range of township i+1, with NAD27 bounds in columns 0 and 1 and NAD83 bounds in columns
 * 2 and 3. getTownship checks the latitude against every row and collects up to three townships
 * whose range contains it, because neighbouring ranges overlap at their edges.
 */
package src;

/**
 * Township search by latitude using an index table
 * 
 */

public class LEO_07TownshipIDX
{
	/**
	 * Number of rows scanned in aMinMaxLat; it has to match the table's length.
	 */
	protected int iMaxValue = 35;
	protected int i2DSize = 4;
	
	//      NAD27                 NAD83
	//      MIN       MAX         MIN          MAX                                          township
	protected double aMinMaxLat[][] = new double[][] { {39.913574, 40.003189, 39.91357333, 40.00317923 }, //   	1
													   {39.826523, 39.916321, 39.82652358, 39.91631304 }, //	   	2
													   {39.739609, 39.829422, 39.73960794, 39.82941802 }, //	   	3
													   {39.652695, 39.742462, 39.65269649, 39.74245510 }, //	    4
													   {39.565506, 39.655518, 39.56550341, 39.65551583 }, //	    5
													   {39.476479, 39.568497, 39.476475  , 39.56849357 }, //     	6
													   {39.389755, 39.482727, 39.38975317, 39.48272692 }, //	    7
													   {39.302750, 39.395828, 39.30274985, 39.39583005 }, //	    8
													   {39.215668, 39.309113, 39.21566691, 39.30911658 }, //	    9
													   {39.128387, 39.222275, 39.12839084, 39.22228006 }, //	    10
													   {39.043121, 39.135452, 39.04312141, 39.13545846 }, //	    11
													   {38.956100, 39.049438, 38.956102,    39.04944572 }, //    	12
													   {38.868988, 38.962387, 38.86899474, 38.96239630 }, //    	13
													   {38.781754, 38.875381, 38.78176260, 38.87539215 }, //    	14
													   {38.694489, 38.788467, 38.69449868, 38.78847969 }, //    	15
													   {38.605957, 38.701477, 38.60596911, 38.70149180 }, //    	16
													   {38.518692, 38.613754, 38.51870579, 38.61376998 }, //    	17
													   {38.432053, 38.526474, 38.43207010, 38.52649174 }, //    	18
													   {38.345001, 38.439346, 38.34502136, 38.43936487 }, //    	19
													   {38.257797, 38.352112, 38.25782090, 38.35213273 }, //    	20
													   {38.167801, 38.265228, 38.16782859, 38.26524995 }, //    	21
													   {38.080627, 38.178055, 38.08065814, 38.17807765 }, //    	22
													   {37.993362, 38.091125, 37.99339784, 38.09114793 }, //    	23
													   {37.906342, 38.003983, 37.90638027, 38.00400631 }, //    	24
													   {37.819565, 37.917007, 37.81960611, 37.91703048 }, //    	25
													   {37.731094, 37.829666, 37.73113697, 37.82968954 }, //    	26
													   {37.643814, 37.738510, 37.64383207, 37.73852226 }, //    	27
													   {37.55630112, 37.651535, 37.55635190, 37.65154996 }, //    	28
													   {37.467133, 37.564438, 37.46715480, 37.56445511 }, //    	29
													   {37.379669, 37.477280, 37.37969249, 37.47729908 }, //	 	30
													   {37.293152, 37.392426, 37.29317666, 37.39244706 }, //    	31
													   {37.206451, 37.304871, 37.20647710, 37.30489372 }, //    	32
													   {37.118942, 37.217728, 37.11896987, 37.21775261 }, //    	33
													   {37.030746, 37.130478, 37.03080918, 37.13050353 }, //    	34
											  		   {36.993073, 37.042786, 36.99309514, 37.04281257 } };//    	35
	
	// Returns {count found, township 1, township 2, township 3}
	protected int[] getTownship(double dInLat, String sDatum)
	{
		// Result layout: slot 0 holds the match count and slots 1 to 3 hold township numbers.
		// Unused slots stay 0, so a latitude outside every range returns all zeros.
		int iSize = 4;
		int[] retval = new int[iSize]; 
		int iFound = 0;
		int iRetPtr = 1; 
		int iMinPtr = 0; 
		int iMaxPtr = 1; 
		int iTownship = 0;
	
		for (int i=0;i<iSize;i++){retval[i] = 0;}
		
		// Any datum other than exactly "NAD83" uses the NAD27 columns.
		if(sDatum.equals("NAD83"))
		{
			iMinPtr = 2; 
			iMaxPtr = 3;
		}
 	
		for (int i=0;i<iMaxValue;i++)
		{
			// Stops recording after three matches, though the loop still visits every row.
			if(iRetPtr  < iSize)
			{
				// Bounds are inclusive, so a latitude inside an overlap matches both rows.
				// Example: NAD27 latitude 39.914 falls in rows 0 and 1 and returns {2, 1, 2, 0}.
				if ((dInLat >= aMinMaxLat[i][iMinPtr]) && (dInLat <= aMinMaxLat[i][iMaxPtr]))
				{
					iTownship = i+1;
					iFound += 1; 
					retval[0] = iFound; 
					retval[iRetPtr] = iTownship;
					iRetPtr += 1; 
				}
			}
		}
		
		return retval;
	}
	
}
