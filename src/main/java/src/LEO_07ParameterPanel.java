/*
 * Builds a Swing panel that holds seven input forms as cards of one CardLayout: decimal degrees,
 * degrees-minutes-seconds, degrees-decimal-minutes, township/range/section with footages,
 * township/range/section with quarter calls, UTM, and a batch-file form. The owner picks a form
 * with setActivePanel, reads parsed values through the getters, and calls resetParameters to put
 * every form back to its start state. Most text fields have InputVerifier inner classes that
 * accept blank text and pass range tests to myIV. On failure they show a modal warning, and Swing
 * keeps focus in the field. The quarter-call combo boxes share state (sQ1 to sQ4, sSpotText,
 * sQCallSpot and the bQ flags) through their listeners, and choosing or typing an input file fills
 * in a suggested output file name.
 */
package src;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Input Panel class.
 */

public class LEO_07ParameterPanel extends JPanel implements ActionListener
{
    // Input options

    JLabel jLabelParameters = new JLabel("Input Parameters");

    /**
     * One validator instance serves every numeric verifier below; the range rules live in its
     * valid methods, while the warning texts shown on failure are written separately in each
     * verifier.
     */
    LEO_07InputValidator myIV = new LEO_07InputValidator();

    /**
     * Lays out this panel's seven forms as cards; each card is added at the end of jbInit under
     * one of the sParamPan names, and setActivePanel shows it by the same name, so the two places
     * must stay in step.
     */
    CardLayout cl_Parameters = new CardLayout();

    /**
     * Shared by all seven form panels. With ten rows fixed, GridLayout derives one column for up
     * to ten children and splits the height into tenths, so a two-line form fills only the top two
     * slots while the batch form's ten lines fill all of them. Changing this object changes every
     * form at once.
     */
    GridLayout gl_Parameters = new GridLayout(10, 1);

    /**
     * Used for the quarter-call grid. Because rows is non-zero, GridLayout ignores the column
     * count and derives it: ten children in two rows give (10 + 2 - 1) / 2 = 5 columns, so each
     * label sits directly above its combo box.
     */
    GridLayout gl_QCalls = new GridLayout(2, 9);

    /**
     * One left-aligned FlowLayout is set on nearly every line panel; it holds only alignment and
     * gap settings, so all those rows lay out alike and a change to it moves every row.
     */
    FlowLayout fl_LeftJustify = new FlowLayout(FlowLayout.LEFT);

    /**
     * Created in jbInit and set on this panel itself, so the etched edge frames whichever card is
     * showing.
     */
    Border border_InParamPanel;

    // Latitude, Longitude to TRS in Decimal Degrees (default panel)

    JPanel jPConLL2TRS_DD  = new JPanel();  // overall panel; will contain inputs

    /**
     * Card for degrees, minutes and seconds input; like the other card panels it gets
     * gl_Parameters and its row panels in jbInit.
     */
    JPanel jPConLL2TRS_DMS = new JPanel();

    /**
     * Card for whole degrees plus decimal minutes.
     */
    JPanel jPConLL2TRS_DDM = new JPanel();

    /**
     * Card for township, range and section with a corner and footage distances.
     */
    JPanel jPConTRSFT2LL = new JPanel();

    /**
     * Card for township, range and section located by a spot and up to four quarter calls.
     */
    JPanel jPConTRSQT2LL = new JPanel();

    /**
     * Card for UTM northing, easting and zone.
     */
    JPanel jPConUTM2TRS = new JPanel();

    /**
     * Card for the batch input and output files and the input format choice.
     */
    JPanel jPConBatchFile = new JPanel();

    JLabel jLDDLat = new JLabel("Latitude    DD.dddddd"), jLDDLon = new JLabel("Longitude -DDD.dddddd");

    /**
     * Read by getDDLat and getDDLon; blank text passes their verifiers but makes those getters
     * throw NumberFormatException, so callers must handle an untouched field.
     */
    JTextField jTFDDLat = new JTextField(), jTFDDLon = new JTextField();

    JPanel jPan1Line1 = new JPanel(), jPan1Line2 = new JPanel();

    // Latitude, Longitude to TRS in Degree Min Sec

    JLabel jLDegLat = new JLabel("Latitude   Deg:"), jLDegLon = new JLabel("Longitude -Deg:"),
         jLMinLat = new JLabel("Min:"), jLMinLon = new JLabel("Min:"), jLSecLat = new JLabel("Sec:"),
         jLSecLon = new JLabel("Sec:");

    /**
     * Degree and minute fields take whole numbers (their verifiers use StringCheck.isInteger and
     * the int getters use Integer.parseInt), while the seconds fields may carry decimals.
     */
    JTextField jTFDegLat = new JTextField(), jTFDegLon = new JTextField(), jTFMinLat = new JTextField(),
         jTFMinLon = new JTextField(), jTFSecLat = new JTextField(), jTFSecLon = new JTextField();

    JPanel jPan2Line1 = new JPanel(), jPan2Line2 = new JPanel();

    // Latitude, Longitude to TRS in Degree Decimal Minutes

    JLabel jLDegreeLat = new JLabel("Latitude  Deg:"), jLDegreeLon = new JLabel("Longitude Deg:"),
         jLDMinLat = new JLabel("MM.mmmm"), jLDMinLon = new JLabel("MM.mmmm:");

    /**
     * Degrees here are integers checked by the same verifier classes as the DMS degrees; the
     * minute fields are decimal and checked by DecMinutesVerifier.
     */
    JTextField jTFDegreeLat = new JTextField(), jTFDegreeLon = new JTextField(),
         jTFDMinLat = new JTextField(), jTFDMinLon = new JTextField();

    JPanel jPan3Line1 = new JPanel(), jPan3Line2 = new JPanel();

    // TRS to Lat, Lon

    JLabel jLTown_FT = new JLabel("Township"), jLRange_FT = new JLabel("Range"),
         jLSection_FT = new JLabel("Section"), jLCorner =new JLabel("Corner");

    /**
     * jTFFTNS and jTFFTEW hold the north-south and east-west footage distances read by
     * getNSFootage and getEWFootage, which turn blank or non-integer text into 0.
     */
    JTextField jTFTownship_FT = new JTextField(), jTFRange_FT = new JTextField(),
         jTFSection_FT = new JTextField(), jTFFTNS = new JTextField(), jTFFTEW = new JTextField();

    /**
     * Six row panels for the footage form, added in order: township, range, section, corner,
     * north-south footage, east-west footage.
     */
    JPanel jPan4Line1 = new JPanel(), jPan4Line2 = new JPanel(), jPan4Line3 = new JPanel(),
         jPan4Line4 = new JPanel(), jPan4Line5 = new JPanel(), jPan4Line6 = new JPanel();

    // Township and range direction radio buttons

    JRadioButton rbTDNorth_FT, rbTDSouth_FT;

    /**
     * Each group keeps at most one button of its pair selected; the direction getters rely on this
     * when they test only one button of a pair.
     */
    ButtonGroup bg_TDNS_FT;

    /**
     * The range direction is the only direction pair in the footage form the user can change, and
     * RangeFTVerifier reads rbRDEast_FT whenever it checks a range number.
     */
    JRadioButton rbRDEast_FT, rbRDWest_FT; // Default to West

    ButtonGroup bg_RDEW_FT;

    // Footage corner radio buttons, GUI

    JRadioButton rbCornerSE, rbCornerSW, rbCornerNE, rbCornerNW;

    /**
     * The corner choice drives the footage direction buttons through the Actions built in jbInit.
     */
    ButtonGroup bg_Corner;

    // Footage radio buttons, NS direction

    JRadioButton rbFTNorth, rbFTSouth; // Distances in that direction

    /**
     * Both buttons are disabled in jbInit, so only the corner Actions and resetParameters change
     * which north-south direction is selected.
     */
    ButtonGroup bg_FTNS;

    // Footage radio buttons, EW direction

    JRadioButton rbFTEast, rbFTWest; // Distances in that direction

    /**
     * Disabled like the north-south pair; the corner Actions and resetParameters are the only code
     * that selects between them.
     */
    ButtonGroup bg_FTEW;

    // TRS to Lat, Lon Quartercalls

    JLabel jLTown_QT = new JLabel("Township"), jLRange_QT = new JLabel("Range"),
         jLSection_QT = new JLabel("Section"), jLQuarter = new JLabel("Quarter Call Selection (Q1 Largest)"),
         jLQ1 = new JLabel("Q1"), jLQ2 = new JLabel("Q2"), jLQ3 = new JLabel("Q3"), jLQ4 = new JLabel("Q4"),
         jLSpot = new JLabel("Spot"), jLSpotQual = new JLabel("Spot: Center of Section");

    /**
     * Only township, range and section are typed in this form; the rest of the location comes from
     * the spot and quarter-call combo boxes.
     */
    JTextField jTFTownship_QT = new JTextField(), jTFRange_QT = new JTextField(),
         jTFSection_QT = new JTextField();

    /**
     * Row panels for the quarter-call form, filled and added in jbInit.
     */
    JPanel jPan5Line1 = new JPanel(), jPan5Line2 = new JPanel(), jPan5Line3 = new JPanel(),
         jPan5Line4 = new JPanel(), jPan5Line5 = new JPanel(), jPan5Line6 = new JPanel(),
         jPan5Line7 = new JPanel();

    // Township and range direction radio buttons

    JRadioButton rbTDNorth_QT, rbTDSouth_QT;

    /**
     * Groups the fixed township direction buttons of the quarter-call form.
     */
    ButtonGroup bg_TDNS_QT;

    /**
     * West is selected at start and again by resetParameters; RangeQTVerifier reads rbRDEast_QT
     * when it checks the range field.
     */
    JRadioButton rbRDEast_QT, rbRDWest_QT; // Default to West

    /**
     * Keeps only one quarter-call range direction selected, which getRangeDir_QT relies on.
     */
    ButtonGroup bg_RDEW_QT;

    // Spot Center of Section (0), or Centroid (N, S, E, W, NE, NW, SE, SW)
    String[] sSpotDesc = {"Center of Section","Center of North Line","Center of South Line",
        "Center of East Line","Center of West Line","NE Corner","NW Corner","SE Corner","SW Corner"};

    /**
     * Parallel to sSpotDesc: jcbSpot shows these codes, and its selected index picks both the code
     * returned by getSpotSelection and the description shown in jLSpotQual, so both arrays must
     * keep the same length and order.
     */
    String[] sSpots = {"C", "N", "S", "E", "W", "NE", "NW", "SE", "SW"}; // corresponding short values

    /**
     * sSpotText is the spot text shown in jLSpotQual, and sQCallSpot is the code returned by
     * getSpotSelection. Both start on index 0, the section center.
     */
    String sSpotText = "Center", sQCallSpot = "C";

    // The following quartercall choices provide all possibilities. Must modify when one is selected
    String[] sQCall_All = {"None", "SE", "SW", "NE", "NW", "N2", "S2", "E2", "W2"};

    /**
     * Loaded into jcbQ4 after a half call in jcbQ3; unlike the two lists below it offers halves on
     * both axes.
     */
    String[] sQCall_Half = {"None", "N2", "S2", "E2", "W2"};

    /**
     * Three-item list loaded into later boxes after a north or south half; its indices are 0 None,
     * 1 N2, 2 S2, not the indices these items have in sQCall_All.
     */
    String[] sQCall_NS = {"None", "N2", "S2"};

    /**
     * Three-item list for later boxes after an east or west half; indices 0 None, 1 E2, 2 W2.
     */
    String[] sQCall_EW = {"None", "E2", "W2"};

    /**
     * All four start by pointing at sQCall_All and are used only to build the combo boxes; later
     * list changes go through removeAllItems and addItem on the boxes, not through these fields.
     */
    String[] sQCallQ1 = sQCall_All, sQCallQ2 = sQCall_All, sQCallQ3 = sQCall_All, sQCallQ4 = sQCall_All;

    /**
     * Current text of each quarter call, returned by the getQ getters and shown in jLSpotQual; an
     * empty string means no call at that level.
     */
    String sQ1 = "", sQ2 = "", sQ3 = "", sQ4 = "";

    /**
     * True while the matching box holds the full nine-item list. A listener restores full lists
     * further down only when its own box is full, so a half-call restriction set by an earlier box
     * is not undone.
     */
    boolean bQ1_All = true, bQ2_All = true, bQ3_All = true, bQ4_All = true; // Default to all lists

    /**
     * jcbSpot lists the short codes from sSpots. Q1 is the largest call and the only quarter-call
     * box enabled at start; each later box is enabled by the listener of the box before it.
     */
    JComboBox jcbSpot = new JComboBox(sSpots), jcbQ1 = new JComboBox(sQCallQ1),
         jcbQ2 = new JComboBox(sQCallQ2), jcbQ3 = new JComboBox(sQCallQ3),
         jcbQ4 = new JComboBox(sQCallQ4);

    // UTM to TRS

    JLabel jLUTMNorthing = new JLabel("UTM Northing"), jLUTMEasting = new JLabel("UTM Easting"),
         jLZone = new JLabel("UTM Zone");

    /**
     * Read by getUTMNorthing and getUTMEasting, which throw NumberFormatException on blank text.
     */
    JTextField jTFUTMNorthing = new JTextField(), jTFUTMEasting = new JTextField();

    /**
     * jPanelRBZone holds the three zone buttons in a one-by-three grid that sits inside the zone
     * row.
     */
    JPanel jPan6Line1 = new JPanel(), jPan6Line2 = new JPanel(), jPan6Line3 = new JPanel(),
            jPanelRBZone = new JPanel();

    /**
     * Zone 14 is selected at start and by resetParameters, and getUTMZone also returns 14 when
     * neither 13 nor 15 is selected.
     */
    JRadioButton rbZone13, rbZone14, rbZone15;

    ButtonGroup bg_Zone;

    GridLayout gl_RBZone = new GridLayout(1, 3);

    // Batch files

    JLabel jLBatchFileIn = new JLabel("Input File");

    /**
     * The input path is filled by the file chooser with a canonical path, or typed by hand. Either
     * way, an existing file or directory fills jTFBatchFileOut.
     */
    JTextField jTFBatchFileIn = new JTextField();

    /**
     * FILES_AND_DIRECTORIES is set in jbInit, so a directory can be picked as well as a file.
     */
    JFileChooser jFCBatchFile = new JFileChooser();

    /**
     * This panel is the button's listener; actionPerformed opens the chooser.
     */
    JButton jBFileSearch = new JButton("Select File");

    JLabel jLBatchFileOut = new JLabel("Output File");

    /**
     * Starts disabled and grey; setOutputFileName enables it once an input file is known, and
     * FileOutVerifier rejects text equal to the input field.
     */
    JTextField jTFBatchFileOut = new JTextField();

    /**
     * Ten row panels, one per row of gl_Parameters on the batch card.
     */
    JPanel jPan7Line1 = new JPanel(), jPan7Line2 = new JPanel(), jPan7Line3 = new JPanel(),
           jPan7Line4 = new JPanel(), jPan7Line5 = new JPanel(), jPan7Line6 = new JPanel(),
           jPan7Line7 = new JPanel(), jPan7Line8 = new JPanel(), jPan7Line9 = new JPanel(),
           jPan7Line10 = new JPanel();

	// Input file format radio buttons
	JLabel jLBatchFormat = new JLabel("Select Input File Format (see help)");

	/**
	 * The order of these buttons matches the codes 1 to 6 returned by getFileFormat.
	 */
	JRadioButton rbDD_Datum, rbDMS_Datum, rbDDM_Datum, rbTRS_FT, rbTRS_QC, rbUTM_Zone;

	ButtonGroup bg_Batch;

	/**
	 * fBatchFileIn keeps the last file chosen in the dialog; a path typed into jTFBatchFileIn does
	 * not update it.
	 */
	File fBatchFileIn, fBatchFileOut;

    /**
     * Card names passed both to add and to CardLayout.show; the text only has to be unique and
     * identical at both places.
     */
    String sParamPan1 = new String("jPConLL2TRS_DD"), sParamPan2 = new String("jPConLL2TRS_DMS"),
        sParamPan3 = new String("jPConLL2TRS_DDM"), sParamPan4 = new String("jPConTRSFT2LL"),
        sParamPan5 = new String("jPConTRSQT2LL"), sParamPan6 = new String("jPConUTM2TRS"),
        sParamPan7 = new String("jPConBatchFile");

    /**
     * If jbInit throws, the stack trace is printed and the object is still returned, holding
     * whatever layout was built before the failure.
     */
    public LEO_07ParameterPanel()
    {
        try
        {
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds every card in turn. Labels and fields get equal minimum, maximum and preferred sizes
     * so the layouts keep them fixed. Verifiers and listeners are attached, and the seven cards
     * are added to this panel last. CardLayout shows the first card added, jPConLL2TRS_DD, until
     * another is chosen.
     */
    private void jbInit() throws Exception
    {
        gl_Parameters.setRows(10); // Just set even though this is the default
        gl_Parameters.setColumns(1); // Just set even though this is the default

        // Sets border for entire class as it extends JPanel
        border_InParamPanel = BorderFactory.createEtchedBorder(Color.white,new Color(134, 134, 134));

        // This must precede the named add calls at the end: the container passes each card name to
        // its current layout manager when the card is added, so CardLayout only learns the names
        // if it is already installed.
        setLayout(cl_Parameters);

        setBorder(border_InParamPanel);

        // Each card stacks its row panels top down, one per grid row, in the order they are added.
        jPConLL2TRS_DD.setLayout(gl_Parameters);
        jPConLL2TRS_DMS.setLayout(gl_Parameters);
        jPConLL2TRS_DDM.setLayout(gl_Parameters);
        jPConTRSFT2LL.setLayout(gl_Parameters);
        jPConTRSQT2LL.setLayout(gl_Parameters);
        jPConUTM2TRS.setLayout(gl_Parameters);
        jPConBatchFile.setLayout(gl_Parameters);


        //------------------------------------------------------
        //   Decimal Degrees
        //------------------------------------------------------

        jLDDLat.setMinimumSize(new Dimension(135, 25));
        jLDDLat.setMaximumSize(new Dimension(135, 25));
        jLDDLat.setPreferredSize(new Dimension(135, 25));
        jTFDDLat.setMinimumSize(new Dimension(150, 25));
        jTFDDLat.setMaximumSize(new Dimension(150, 25));
        jTFDDLat.setPreferredSize(new Dimension(150, 25));
        // The verifier runs when focus tries to leave this field; returning false keeps focus here
        // until the text passes or is cleared.
        jTFDDLat.setInputVerifier(new DDLatVerifier());

        jLDDLon.setMinimumSize(new Dimension(135, 25));
        jLDDLon.setMaximumSize(new Dimension(135, 25));
        jLDDLon.setPreferredSize(new Dimension(135, 25));
        jTFDDLon.setMinimumSize(new Dimension(150, 25));
        jTFDDLon.setMaximumSize(new Dimension(150, 25));
        jTFDDLon.setPreferredSize(new Dimension(150, 25));
        // getDDLon negates the absolute value on read, so once the text passes this verifier the
        // sign typed here does not reach callers.
        jTFDDLon.setInputVerifier(new DDLonVerifier());

        // Each row pairs a label with its field; the fixed sizes above keep the fields lined up
        // under the left-aligned FlowLayout.
        jPan1Line1.setLayout(fl_LeftJustify);
        jPan1Line1.add(jLDDLat);
        jPan1Line1.add(jTFDDLat);
        jPan1Line2.setLayout(fl_LeftJustify);
        jPan1Line2.add(jLDDLon);
        jPan1Line2.add(jTFDDLon);

        jPConLL2TRS_DD.add(jPan1Line1);
        jPConLL2TRS_DD.add(jPan1Line2);

        //------------------------------------------------------
        //   Degree Minutes Seconds
        //------------------------------------------------------

        jLDegLat.setMinimumSize(new Dimension(90, 25));
        jLDegLat.setMaximumSize(new Dimension(90, 25));
        jLDegLat.setPreferredSize(new Dimension(90, 25));
        jLDegLon.setMinimumSize(new Dimension(90, 25));
        jLDegLon.setMaximumSize(new Dimension(90, 25));
        jLDegLon.setPreferredSize(new Dimension(90, 25));

        jLMinLat.setMinimumSize(new Dimension(30, 25));
        jLMinLat.setMaximumSize(new Dimension(30, 25));
        jLMinLat.setPreferredSize(new Dimension(30, 25));
        jLMinLon.setMinimumSize(new Dimension(30, 25));
        jLMinLon.setMaximumSize(new Dimension(30, 25));
        jLMinLon.setPreferredSize(new Dimension(30, 25));

        jLSecLat.setMinimumSize(new Dimension(30, 25));
        jLSecLat.setMaximumSize(new Dimension(30, 25));
        jLSecLat.setPreferredSize(new Dimension(30, 25));
        jLSecLon.setMinimumSize(new Dimension(30, 25));
        jLSecLon.setMaximumSize(new Dimension(30, 25));
        jLSecLon.setPreferredSize(new Dimension(30, 25));

        jTFDegLat.setMinimumSize(new Dimension(40, 25));
        jTFDegLat.setMaximumSize(new Dimension(40, 25));
        jTFDegLat.setPreferredSize(new Dimension(40, 25));
        // The same DegLatVerifier class also guards jTFDegreeLat in the decimal-minutes form, each
        // field with its own instance.
        jTFDegLat.setInputVerifier(new DegLatVerifier());

        jTFDegLon.setMinimumSize(new Dimension(40, 25));
        jTFDegLon.setMaximumSize(new Dimension(40, 25));
        jTFDegLon.setPreferredSize(new Dimension(40, 25));
        jTFDegLon.setInputVerifier(new DegLonVerifier());

        jTFMinLat.setMinimumSize(new Dimension(30, 25));
        jTFMinLat.setMaximumSize(new Dimension(30, 25));
        jTFMinLat.setPreferredSize(new Dimension(30, 25));
        // Minutes are whole numbers in this form; the seconds fields below go through
        // SecondsVerifier and may carry decimals.
        jTFMinLat.setInputVerifier(new MinutesVerifier());

        jTFMinLon.setMinimumSize(new Dimension(30, 25));
        jTFMinLon.setMaximumSize(new Dimension(30, 25));
        jTFMinLon.setPreferredSize(new Dimension(30, 25));
        jTFMinLon.setInputVerifier(new MinutesVerifier());

        jTFSecLat.setMinimumSize(new Dimension(50, 25));
        jTFSecLat.setMaximumSize(new Dimension(50, 25));
        jTFSecLat.setPreferredSize(new Dimension(50, 25));
        jTFSecLat.setInputVerifier(new SecondsVerifier());

        jTFSecLon.setMinimumSize(new Dimension(50, 25));
        jTFSecLon.setMaximumSize(new Dimension(50, 25));
        jTFSecLon.setPreferredSize(new Dimension(50, 25));
        jTFSecLon.setInputVerifier(new SecondsVerifier());

        jPan2Line1.setLayout(fl_LeftJustify);
        jPan2Line1.add(jLDegLat);
        jPan2Line1.add(jTFDegLat);
        jPan2Line1.add(jLMinLat);
        jPan2Line1.add(jTFMinLat);
        jPan2Line1.add(jLSecLat);
        jPan2Line1.add(jTFSecLat);
        jPan2Line2.setLayout(fl_LeftJustify);
        jPan2Line2.add(jLDegLon);
        jPan2Line2.add(jTFDegLon);
        jPan2Line2.add(jLMinLon);
        jPan2Line2.add(jTFMinLon);
        jPan2Line2.add(jLSecLon);
        jPan2Line2.add(jTFSecLon);

        jPConLL2TRS_DMS.add(jPan2Line1);
        jPConLL2TRS_DMS.add(jPan2Line2);

        //------------------------------------------------------
        //   Degree Decimal Minutes
        //------------------------------------------------------

        jLDegreeLat.setMinimumSize(new Dimension(85, 25));
        jLDegreeLat.setMaximumSize(new Dimension(85, 25));
        jLDegreeLat.setPreferredSize(new Dimension(85, 25));
        jLDegreeLon.setMinimumSize(new Dimension(85, 25));
        jLDegreeLon.setMaximumSize(new Dimension(85, 25));
        jLDegreeLon.setPreferredSize(new Dimension(85, 25));

        jLDMinLat.setMinimumSize(new Dimension(80, 25));
        jLDMinLat.setMaximumSize(new Dimension(80, 25));
        jLDMinLat.setPreferredSize(new Dimension(80, 25));
        jLDMinLon.setMinimumSize(new Dimension(80, 25));
        jLDMinLon.setMaximumSize(new Dimension(80, 25));
        jLDMinLon.setPreferredSize(new Dimension(80, 25));


        jTFDegreeLat.setMinimumSize(new Dimension(40, 25));
        jTFDegreeLat.setMaximumSize(new Dimension(40, 25));
        jTFDegreeLat.setPreferredSize(new Dimension(40, 25));
        // Whole degrees, checked by the same rule as the DMS degree field.
        jTFDegreeLat.setInputVerifier(new DegLatVerifier());

        jTFDegreeLon.setMinimumSize(new Dimension(40, 25));
        jTFDegreeLon.setMaximumSize(new Dimension(40, 25));
        jTFDegreeLon.setPreferredSize(new Dimension(40, 25));
        jTFDegreeLon.setInputVerifier(new DegLonVerifier());

        jTFDMinLat.setMinimumSize(new Dimension(60, 25));
        jTFDMinLat.setMaximumSize(new Dimension(60, 25));
        jTFDMinLat.setPreferredSize(new Dimension(60, 25));
        // Decimal minutes go through DecMinutesVerifier, which accepts fractions, unlike
        // MinutesVerifier in the DMS form.
        jTFDMinLat.setInputVerifier(new DecMinutesVerifier());

        jTFDMinLon.setMinimumSize(new Dimension(60, 25));
        jTFDMinLon.setMaximumSize(new Dimension(60, 25));
        jTFDMinLon.setPreferredSize(new Dimension(60, 25));
        jTFDMinLon.setInputVerifier(new DecMinutesVerifier());

        jPan3Line1.setLayout(fl_LeftJustify);
        jPan3Line1.add(jLDegreeLat);
        jPan3Line1.add(jTFDegreeLat);
        jPan3Line1.add(jLDMinLat);
        jPan3Line1.add(jTFDMinLat);
        jPan3Line2.setLayout(fl_LeftJustify);
        jPan3Line2.add(jLDegreeLon);
        jPan3Line2.add(jTFDegreeLon);
        jPan3Line2.add(jLDMinLon);
        jPan3Line2.add(jTFDMinLon);

        jPConLL2TRS_DDM.add(jPan3Line1);
        jPConLL2TRS_DDM.add(jPan3Line2);

        //------------------------------------------------------
        //   TRS to Latitude and Longitude - Footages
        //------------------------------------------------------

        jLTown_FT.setMinimumSize(new Dimension(70, 25));
        jLTown_FT.setMaximumSize(new Dimension(70, 25));
        jLTown_FT.setPreferredSize(new Dimension(70, 25));
        jTFTownship_FT.setMinimumSize(new Dimension(30, 25));
        jTFTownship_FT.setMaximumSize(new Dimension(30, 25));
        jTFTownship_FT.setPreferredSize(new Dimension(30, 25));
        // TownshipVerifier is also set on jTFTownship_QT, so both forms apply the same township
        // rule.
        jTFTownship_FT.setInputVerifier(new TownshipVerifier());

        jLRange_FT.setMinimumSize(new Dimension(70, 25));
        jLRange_FT.setMaximumSize(new Dimension(70, 25));
        jLRange_FT.setPreferredSize(new Dimension(70, 25));
        jTFRange_FT.setMinimumSize(new Dimension(30, 25));
        jTFRange_FT.setMaximumSize(new Dimension(30, 25));
        jTFRange_FT.setPreferredSize(new Dimension(30, 25));
        // RangeFTVerifier passes the current state of rbRDEast_FT to myIV.valid_Range. The same
        // number can pass or fail depending on the direction selected when focus leaves, and
        // switching direction afterwards does not re-run the check.
        jTFRange_FT.setInputVerifier(new RangeFTVerifier());

        jLSection_FT.setMinimumSize(new Dimension(70, 25));
        jLSection_FT.setMaximumSize(new Dimension(70, 25));
        jLSection_FT.setPreferredSize(new Dimension(70, 25));
        jTFSection_FT.setMinimumSize(new Dimension(30, 25));
        jTFSection_FT.setMaximumSize(new Dimension(30, 25));
        jTFSection_FT.setPreferredSize(new Dimension(30, 25));
        // Section numbers use SectionVerifier, shared with the quarter-call form.
        jTFSection_FT.setInputVerifier(new SectionVerifier());

        // FT means footages
        jTFFTNS.setMinimumSize(new Dimension(70, 25));
        jTFFTNS.setMaximumSize(new Dimension(70, 25));
        jTFFTNS.setPreferredSize(new Dimension(70, 25));
        // Both footage fields use FootageVerifier; blank passes, and the footage getters then read
        // it as 0.
        jTFFTNS.setInputVerifier(new FootageVerifier());
        jTFFTEW.setMinimumSize(new Dimension(70, 25));
        jTFFTEW.setMaximumSize(new Dimension(70, 25));
        jTFFTEW.setPreferredSize(new Dimension(70, 25));
        jTFFTEW.setInputVerifier(new FootageVerifier());


        // Township direction -- defaults to South
        rbTDNorth_FT = new JRadioButton("N");
        // Township direction is fixed on South: both buttons are disabled below, and no getter in
        // this class reads them.
        rbTDSouth_FT = new JRadioButton("S", true); // Default to south

        // Township direction is fixed; disable both buttons
        rbTDNorth_FT.setEnabled(false);
        rbTDSouth_FT.setEnabled(false);

        // Place them into a group so that they do not both get selected
        bg_TDNS_FT = new ButtonGroup();
        bg_TDNS_FT.add(rbTDNorth_FT);
        bg_TDNS_FT.add(rbTDSouth_FT);

        // Range direction radio buttons
        rbRDEast_FT = new JRadioButton("E");
        // getRangeDir_FT returns E only when this West button is not selected.
        rbRDWest_FT = new JRadioButton("W", true); // Default to West

        // Place them into a group so that they do not both get selected
        bg_RDEW_FT = new ButtonGroup();
        bg_RDEW_FT.add(rbRDEast_FT);
        bg_RDEW_FT.add(rbRDWest_FT);

        // radio buttons for corner and direction of footages
        rbFTNorth = new JRadioButton("Footage N", true); // Default to north
        // North is the start value because it matches the SE corner that is preselected below.
        rbFTSouth = new JRadioButton("S");

        // Direction being set by default; disable them from being used for now
        rbFTNorth.setEnabled(false);
        rbFTSouth.setEnabled(false);

        bg_FTNS = new ButtonGroup();
        bg_FTNS.add(rbFTNorth);
        bg_FTNS.add(rbFTSouth);

        rbFTEast = new JRadioButton("Footage E");
        // West is the start value for the same reason: SE corner footages run north and west.
        rbFTWest = new JRadioButton("W", true); // Default west

        // Direction being set by default; disable them from being used for now
        rbFTEast.setEnabled(false);
        rbFTWest.setEnabled(false);

        bg_FTEW = new ButtonGroup();
        bg_FTEW.add(rbFTEast);
        bg_FTEW.add(rbFTWest);

        // Radio buttons for the corners; each sets the footage directions

        jLCorner.setMinimumSize(new Dimension(70,25));
        jLCorner.setMaximumSize(new Dimension(70,25));
        jLCorner.setPreferredSize(new Dimension(70,25));
        // Each corner Action sets the footage directions pointing away from that corner: SE gives
        // north and west, SW gives north and east, NE gives south and west, NW gives south and
        // east.
        Action rb_SECorner = new AbstractAction("SE")
            {
                public void actionPerformed(ActionEvent evt)
                {
                    rbFTWest.setSelected(true);
                    rbFTNorth.setSelected(true);
                }
            };

        Action rb_SWCorner = new AbstractAction("SW")
            {
                public void actionPerformed(ActionEvent evt)
                {
                    rbFTEast.setSelected(true);
                    rbFTNorth.setSelected(true);
                }
            };

        Action rb_NECorner = new AbstractAction("NE")
            {
                public void actionPerformed(ActionEvent evt)
                {
                    rbFTWest.setSelected(true);
                    rbFTSouth.setSelected(true);
                }
            };

        Action rb_NWCorner = new AbstractAction("NW")
            {
                public void actionPerformed(ActionEvent evt)
                {
                    rbFTEast.setSelected(true);
                    rbFTSouth.setSelected(true);
                }
            };

        // JRadioButton takes its text, such as SE, from the Action name. setSelected changes the
        // selection without firing the Action, so the SE Action does not run here. The footage
        // defaults set above are what already match it.
        rbCornerSE = new JRadioButton(rb_SECorner);
        rbCornerSE.setSelected(true);
        rbCornerSW = new JRadioButton(rb_SWCorner);
        rbCornerNE = new JRadioButton(rb_NECorner);
        rbCornerNW = new JRadioButton(rb_NWCorner);

        bg_Corner = new ButtonGroup();
        bg_Corner.add(rbCornerSE);
        bg_Corner.add(rbCornerSW);
        bg_Corner.add(rbCornerNE);
        bg_Corner.add(rbCornerNW);

        // Each direction pair sits on the same row as its township or range field.
        jPan4Line1.setLayout(fl_LeftJustify);
        jPan4Line1.add(jLTown_FT);
        jPan4Line1.add(jTFTownship_FT);
        jPan4Line1.add(rbTDNorth_FT);
        jPan4Line1.add(rbTDSouth_FT);
        jPan4Line2.setLayout(fl_LeftJustify);
        jPan4Line2.add(jLRange_FT);
        jPan4Line2.add(jTFRange_FT);
        jPan4Line2.add(rbRDEast_FT);
        jPan4Line2.add(rbRDWest_FT);

        jPan4Line3.setLayout(fl_LeftJustify);
        jPan4Line3.add(jLSection_FT);
        jPan4Line3.add(jTFSection_FT);

        jPan4Line4.setLayout(fl_LeftJustify);
        jPan4Line4.add(jLCorner);
        jPan4Line4.add(rbCornerSE);
        jPan4Line4.add(rbCornerSW);
        jPan4Line4.add(rbCornerNE);
        jPan4Line4.add(rbCornerNW);

        // Each footage field shares a row with its direction buttons, so the user sees which way
        // the distance is measured.
        jPan4Line5.setLayout(fl_LeftJustify);
        jPan4Line5.add(jTFFTNS);
        jPan4Line5.add(rbFTNorth);
        jPan4Line5.add(rbFTSouth);

        jPan4Line6.setLayout(fl_LeftJustify);
        jPan4Line6.add(jTFFTEW);
        jPan4Line6.add(rbFTEast);
        jPan4Line6.add(rbFTWest);

        jPConTRSFT2LL.add(jPan4Line1);
        jPConTRSFT2LL.add(jPan4Line2);
        jPConTRSFT2LL.add(jPan4Line3);
        jPConTRSFT2LL.add(jPan4Line4);
        jPConTRSFT2LL.add(jPan4Line5);
        jPConTRSFT2LL.add(jPan4Line6);

        //------------------------------------------------------
        //   TRS to Latitude and Longitude - Quartercalls
        //------------------------------------------------------

        jLTown_QT.setMinimumSize(new Dimension(70, 25));
        jLTown_QT.setMaximumSize(new Dimension(70, 25));
        jLTown_QT.setPreferredSize(new Dimension(70, 25));
        jTFTownship_QT.setMinimumSize(new Dimension(30, 25));
        jTFTownship_QT.setMaximumSize(new Dimension(30, 25));
        jTFTownship_QT.setPreferredSize(new Dimension(30, 25));
        jTFTownship_QT.setInputVerifier(new TownshipVerifier());

        jLRange_QT.setMinimumSize(new Dimension(70, 25));
        jLRange_QT.setMaximumSize(new Dimension(70, 25));
        jLRange_QT.setPreferredSize(new Dimension(70, 25));
        jTFRange_QT.setMinimumSize(new Dimension(30, 25));
        jTFRange_QT.setMaximumSize(new Dimension(30, 25));
        jTFRange_QT.setPreferredSize(new Dimension(30, 25));
        jTFRange_QT.setInputVerifier(new RangeQTVerifier());

        jLSection_QT.setMinimumSize(new Dimension(70, 25));
        jLSection_QT.setMaximumSize(new Dimension(70, 25));
        jLSection_QT.setPreferredSize(new Dimension(70, 25));
        jTFSection_QT.setMinimumSize(new Dimension(30, 25));
        jTFSection_QT.setMaximumSize(new Dimension(30, 25));
        jTFSection_QT.setPreferredSize(new Dimension(30, 25));
        jTFSection_QT.setInputVerifier(new SectionVerifier());

        // Township direction -- defaults to South
        rbTDNorth_QT = new JRadioButton("N");
        rbTDSouth_QT = new JRadioButton("S", true); // Default to south

        // Disable direction as these can't be provided by the user
        rbTDNorth_QT.setEnabled(false);
        rbTDSouth_QT.setEnabled(false);

        // Place them into a group so that they do not both get selected
        bg_TDNS_QT = new ButtonGroup();
        bg_TDNS_QT.add(rbTDNorth_QT);
        bg_TDNS_QT.add(rbTDSouth_QT);

        // Range direction radio buttons
        rbRDEast_QT = new JRadioButton("E");
        rbRDWest_QT = new JRadioButton("W", true); // Default to West

        // Place them into a group so that they do not both get selected
        bg_RDEW_QT = new ButtonGroup();
        bg_RDEW_QT.add(rbRDEast_QT);
        bg_RDEW_QT.add(rbRDWest_QT);

        // Wider than the other labels so the whole quarter-call heading fits on one row.
        jLQuarter.setMinimumSize(new Dimension(300, 25));
        jLQuarter.setMaximumSize(new Dimension(300, 25));
        jLQuarter.setPreferredSize(new Dimension(300, 25));

        jPan5Line1.setLayout(fl_LeftJustify);
        jPan5Line1.add(jLTown_QT);
        jPan5Line1.add(jTFTownship_QT);
        jPan5Line1.add(rbTDNorth_QT);
        jPan5Line1.add(rbTDSouth_QT);
        jPan5Line2.setLayout(fl_LeftJustify);
        jPan5Line2.add(jLRange_QT);
        jPan5Line2.add(jTFRange_QT);
        jPan5Line2.add(rbRDEast_QT);
        jPan5Line2.add(rbRDWest_QT);

        jPan5Line3.setLayout(fl_LeftJustify);
        jPan5Line3.add(jLSection_QT);
        jPan5Line3.add(jTFSection_QT);

        jPan5Line4.setLayout(fl_LeftJustify);
        jPan5Line4.add(jLSpotQual);

        jPan5Line5.setLayout(fl_LeftJustify);
        jPan5Line5.add(jLQuarter);

        // The five labels and five combo boxes go into the two-row grid described at gl_QCalls.
        jPan5Line6.setLayout(gl_QCalls);

        // Define the action listeners for the combo boxes.

        ActionListener myALQ1 = new ActionListener()
            {
                // Runs when jcbQ1 changes; jcbQ1 is never rebuilt, so its indices always follow
                // sQCall_All. A quarter (1 to 4) or None gives Q2 to Q4 the full list again and
                // marks them full. A half (5 to 8) limits them to halves on the same axis.
                // Example: choosing E2 (index 7) loads None, E2, W2 into Q2, Q3 and Q4 and clears
                // their flags.
                public void actionPerformed(ActionEvent actionEvent)
                {
                    int iI, iIndex = jcbQ1.getSelectedIndex();

                    sQ1 = (String)jcbQ1.getSelectedItem();

                    if (iIndex > 4)
                    {
                         // A half call was chosen; later calls are limited to halves on the same axis

                         jcbQ2.removeAllItems();
                         jcbQ3.removeAllItems();
                         jcbQ4.removeAllItems();

                         // Indices 7 and 8 are E2 and W2; 5 and 6 are N2 and S2.
                         if (iIndex > 6)
                         {
                             for (iI = 0; iI <=2; iI++)
                             {
                                 jcbQ2.addItem(sQCall_EW[iI]);
                                 jcbQ3.addItem(sQCall_EW[iI]);
                                 jcbQ4.addItem(sQCall_EW[iI]);
                             }
                         }
                         else
                         {
                             for (iI = 0; iI <=2; iI++)
                             {
                                 jcbQ2.addItem(sQCall_NS[iI]);
                                 jcbQ3.addItem(sQCall_NS[iI]);
                                 jcbQ4.addItem(sQCall_NS[iI]);
                             }
                         }

                         // Marking them restricted stops the Q2 and Q3 listeners from restoring
                         // the full list later.
                         bQ2_All = bQ3_All = bQ4_All = false;

                         // Only Q2 is enabled; Q3 and Q4 wait for a choice in the box before them.
                         jcbQ2.setEnabled(true);
                    }
                    else
                    {
                        // The lists are rebuilt even when Q1 already held a quarter, which
                        // replaces whatever the later boxes were showing.
                        jcbQ2.removeAllItems();
                        jcbQ3.removeAllItems();
                        jcbQ4.removeAllItems();
                        for (iI = 0; iI <=8; iI++)
                        {
                            jcbQ2.addItem(sQCall_All[iI]);
                            jcbQ3.addItem(sQCall_All[iI]);
                            jcbQ4.addItem(sQCall_All[iI]);
                        }

                        bQ2_All = bQ3_All = bQ4_All = true;

                        if (iIndex > 0)
                        {
                            jcbQ2.setEnabled(true);
                        }
                        else
                        {
                            // Blank again
                            sQ1 = sQ2 = sQ3 = sQ4 = "";
                            // With all four strings cleared and the later boxes disabled,
                            // getQ1Selection to getQ4Selection all return empty after Q1 goes back
                            // to None.
                            jcbQ2.setEnabled(false);
                            jcbQ3.setEnabled(false);
                            jcbQ4.setEnabled(false);
                        }
                    }

                    // update brief description field

                    jLSpotQual.setText("Spot: " + sSpotText + " " + sQ1 + " " + sQ2 + " " + sQ3 + " " + sQ4);
                }
            };

        ActionListener myALQ2 = new ActionListener()
            {
                // Mirrors the Q1 listener one level down, but jcbQ2 may hold a three-item NS or EW
                // list whose indices never exceed 2. A half picked there takes the quarter branch
                // and enables Q3. Because bQ2_All is false, Q3 and Q4 keep their restricted lists.
                public void actionPerformed(ActionEvent actionEvent)
                {
                    int iI, iIndex = jcbQ2.getSelectedIndex();

                    sQ2 = (String)jcbQ2.getSelectedItem();

                    if (iIndex > 4)
                    {
                         // A half call was chosen; later calls are limited to halves on the same axis

                         jcbQ3.removeAllItems();
                         jcbQ4.removeAllItems();

                         // Only reachable while Q2 holds the full list, so here the indices follow
                         // sQCall_All: 7 and 8 mean E2 and W2.
                         if (iIndex > 6)
                         {
                             for (iI = 0; iI <=2; iI++)
                             {
                                 jcbQ3.addItem(sQCall_EW[iI]);
                                 jcbQ4.addItem(sQCall_EW[iI]);
                             }
                         }
                         else
                         {
                             for (iI = 0; iI <=2; iI++)
                             {
                                 jcbQ3.addItem(sQCall_NS[iI]);
                                 jcbQ4.addItem(sQCall_NS[iI]);
                             }
                         }

                         // Clearing these flags keeps the Q3 listener from putting the full list
                         // back into Q4.
                         bQ3_All = bQ4_All = false;

                         jcbQ3.setEnabled(true);
                    }
                    else
                    {
                        if (iIndex > 0)
                        {
                            jcbQ3.setEnabled(true);

                            if (bQ2_All) // Only do the following if this was previously set
                            {
                                jcbQ3.removeAllItems();
                                jcbQ4.removeAllItems();

                                for (iI = 0; iI <=8; iI++)
                                {
                                    jcbQ3.addItem(sQCall_All[iI]);
                                    jcbQ4.addItem(sQCall_All[iI]);
                                }

                                // Q3 and Q4 are full again, so a later quarter in Q3 may rebuild
                                // Q4 with the full list as well.
                                bQ3_All = bQ4_All = true;
                            }
                        }
                        else
                        {
                            // Blank again
                            sQ2= sQ3 = sQ4 = "";
                            // Disabling Q3 and Q4 matches the cleared strings, so the description
                            // label and getters no longer show the lower calls.
                            jcbQ3.setEnabled(false);
                            jcbQ4.setEnabled(false);
                        }
                    }

                    // update brief description field

                    jLSpotQual.setText("Spot: " + sSpotText + " " + sQ1 + " " + sQ2 + " " + sQ3 + " " + sQ4);
                }
            };

        ActionListener myALQ3 = new ActionListener()
            {
                // A half in Q3 can occur only while Q3 holds the full list. It loads sQCall_Half
                // into Q4, which offers halves on both axes. A quarter restores Q4's full list
                // only when Q3 itself is full.
                public void actionPerformed(ActionEvent actionEvent)
                {
                    int iI, iIndex = jcbQ3.getSelectedIndex();

                    sQ3 = (String)jcbQ3.getSelectedItem();

                    if (iIndex > 4)
                    {
                        jcbQ4.removeAllItems();
                        // The loop bound of 4 covers all five entries of sQCall_Half.
                        for (iI = 0; iI <=4; iI++)
                        {
                            jcbQ4.addItem(sQCall_Half[iI]);
                        }

                        bQ4_All = false;

                        jcbQ4.setEnabled(true);
                    }
                    else
                    {
                        if (iIndex > 0)
                        {
                            // Q4 is enabled for any real choice in Q3, whether or not its list is
                            // rebuilt.
                            jcbQ4.setEnabled(true);

                            if (bQ3_All) // Only do the following if this was previously set
                            {
                                jcbQ4.removeAllItems();

                                for (iI = 0; iI <=8; iI++)
                                {
                                    jcbQ4.addItem(sQCall_All[iI]);
                                }

                                bQ4_All = true;
                            }
                        }
                        else
                        {
                            // Blank again
                            sQ3 = sQ4 = "";
                            // Only Q4 needs disabling here; Q3 itself stays enabled so the user
                            // can choose again.
                            jcbQ4.setEnabled(false);
                        }
                    }

                    // update brief description field

                    jLSpotQual.setText("Spot: " + sSpotText + " " + sQ1 + " " + sQ2 + " " + sQ3 + " " + sQ4);
                }
            };

        ActionListener myALQ4 = new ActionListener()
            {
                // The last level has nothing further to rebuild, so it only stores its text. Index
                // 0 (None) and index -1 (no selection) both leave sQ4 empty.
                public void actionPerformed(ActionEvent actionEvent)
                {
                    int iIndex = jcbQ4.getSelectedIndex();

                    if (iIndex > 0)
                        sQ4 = (String)jcbQ4.getSelectedItem();
                    else
                        sQ4 = "";

                    // update brief description field

                    jLSpotQual.setText("Spot: " + sSpotText + " " + sQ1 + " " + sQ2 + " " + sQ3 + " " + sQ4);
                }
            };

        ActionListener myALSpot = new ActionListener()
            {
                // The index from jcbSpot selects from both parallel arrays. Example: index 5 gives
                // code NE and text NE Corner, so the label reads Spot: NE Corner followed by the
                // current calls.
                public void actionPerformed(ActionEvent actionEvent)
                {
                    int iIndex = jcbSpot.getSelectedIndex();

                    sSpotText = sSpotDesc[iIndex];

                    sQCallSpot = sSpots[iIndex];

                    // update brief description field

                    jLSpotQual.setText("Spot: " + sSpotText + " " + sQ1 + " " + sQ2 + " " + sQ3 + " " + sQ4);
                }
            };

        // Event handlers for actions

        jcbSpot.setSelectedIndex(0);
        jcbSpot.setEnabled(true);
        // Attached only after setSelectedIndex(0) above, so the listener does not run during
        // construction and sSpotText stays at its initial value until the spot box changes or
        // resetParameters runs.
        jcbSpot.addActionListener(myALSpot);

        jcbQ1.setSelectedIndex(0);
        jcbQ1.setEnabled(true);
        jcbQ1.addActionListener(myALQ1);

        jcbQ2.setSelectedIndex(0);
        // Q2 to Q4 start disabled; each is enabled by the listener of the box before it.
        jcbQ2.setEnabled(false);
        jcbQ2.addActionListener(myALQ2);

        jcbQ3.setSelectedIndex(0);
        jcbQ3.setEnabled(false);
        jcbQ3.addActionListener(myALQ3);

        jcbQ4.setSelectedIndex(0);
        jcbQ4.setEnabled(false);
        jcbQ4.addActionListener(myALQ4);

        jLSpotQual.setAlignmentX(LEFT_ALIGNMENT);

        // The labels go in right-to-left order Spot, Q4, Q3, Q2, Q1, and the combo boxes follow in
        // the same order, so each box sits under its label in the five-column grid.
        jPan5Line6.add(jLSpot);
        jPan5Line6.add(jLQ4);
        jPan5Line6.add(jLQ3);
        jPan5Line6.add(jLQ2);
        jPan5Line6.add(jLQ1);

        jPan5Line6.add(jcbSpot);
        jPan5Line6.add(jcbQ4);
        jPan5Line6.add(jcbQ3);
        jPan5Line6.add(jcbQ2);
        jPan5Line6.add(jcbQ1);

        jPConTRSQT2LL.add(jPan5Line1);
        jPConTRSQT2LL.add(jPan5Line2);
        jPConTRSQT2LL.add(jPan5Line3);
        jPConTRSQT2LL.add(jPan5Line4);
        jPConTRSQT2LL.add(jPan5Line5);
        jPConTRSQT2LL.add(jPan5Line6);

        //---------------------------------------------------------
        //   Transverse Mercator - UTM to General Land Office
        //---------------------------------------------------------

        jLUTMNorthing.setMinimumSize(new Dimension(100, 25));
        jLUTMNorthing.setMaximumSize(new Dimension(100, 25));
        jLUTMNorthing.setPreferredSize(new Dimension(100, 25));
        jTFUTMNorthing.setMinimumSize(new Dimension(150, 25));
        jTFUTMNorthing.setMaximumSize(new Dimension(150, 25));
        jTFUTMNorthing.setPreferredSize(new Dimension(150, 25));
        // One UTMVerifier class serves both coordinates; see its verify method.
        jTFUTMNorthing.setInputVerifier(new UTMVerifier());

        jLUTMEasting.setMinimumSize(new Dimension(100, 25));
        jLUTMEasting.setMaximumSize(new Dimension(100, 25));
        jLUTMEasting.setPreferredSize(new Dimension(100, 25));
        jTFUTMEasting.setMinimumSize(new Dimension(150, 25));
        jTFUTMEasting.setMaximumSize(new Dimension(150, 25));
        jTFUTMEasting.setPreferredSize(new Dimension(150, 25));
        jTFUTMEasting.setInputVerifier(new UTMVerifier());


        jPan6Line1.setLayout(fl_LeftJustify);
        jPan6Line1.add(jLUTMNorthing);
        jPan6Line1.add(jTFUTMNorthing);
        jPan6Line2.setLayout(fl_LeftJustify);
        jPan6Line2.add(jLUTMEasting);
        jPan6Line2.add(jTFUTMEasting);

        jLZone.setMinimumSize(new Dimension(100, 25));
        jLZone.setMaximumSize(new Dimension(100, 25));
        jLZone.setPreferredSize(new Dimension(100, 25));

        rbZone13 = new JRadioButton("13");
        // Zone 14 starts selected, matching the fallback value in getUTMZone.
        rbZone14 = new JRadioButton("14", true); // Default to zone 14
        rbZone15 = new JRadioButton("15");

        bg_Zone = new ButtonGroup();
        bg_Zone.add(rbZone13);
        bg_Zone.add(rbZone14);
        bg_Zone.add(rbZone15);

        // One row of three columns gives each zone button an equal share of jPanelRBZone.
        jPanelRBZone.setLayout(gl_RBZone);
        jPanelRBZone.add(rbZone13);
        jPanelRBZone.add(rbZone14);
        jPanelRBZone.add(rbZone15);

        jPan6Line3.setLayout(fl_LeftJustify);
        jPan6Line3.add(jLZone);
        jPan6Line3.add(jPanelRBZone);

        jPConUTM2TRS.add(jPan6Line1);
        jPConUTM2TRS.add(jPan6Line2);
        jPConUTM2TRS.add(jPan6Line3);

        //---------------------------------------------------------
        //   Batch File
        //---------------------------------------------------------

        jLBatchFileIn.setMinimumSize(new Dimension(70, 25));
        jLBatchFileIn.setMaximumSize(new Dimension(70, 25));
        jLBatchFileIn.setPreferredSize(new Dimension(70, 25));

        jTFBatchFileIn.setMinimumSize(new Dimension(280, 25));
        jTFBatchFileIn.setMaximumSize(new Dimension(280, 25));
        jTFBatchFileIn.setPreferredSize(new Dimension(280, 25));
        // When the typed path exists, FileInVerifier also fills the output name, so leaving this
        // field sets jTFBatchFileOut.
        jTFBatchFileIn.setInputVerifier(new FileInVerifier());

        // This panel's actionPerformed handles the button and opens the chooser.
        jBFileSearch.addActionListener(this);

        // Directories can be picked too, and for a directory the output name is built from the
        // directory's own name.
        jFCBatchFile.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

        jLBatchFileOut.setMinimumSize(new Dimension(70, 25));
        jLBatchFileOut.setMaximumSize(new Dimension(70, 25));
        jLBatchFileOut.setPreferredSize(new Dimension(70, 25));

        jTFBatchFileOut.setMinimumSize(new Dimension(280, 25));
        jTFBatchFileOut.setMaximumSize(new Dimension(280, 25));
        jTFBatchFileOut.setPreferredSize(new Dimension(280, 25));
        jTFBatchFileOut.setInputVerifier(new FileOutVerifier());

		// Kept disabled and grey until an input file is known; setOutputFileName turns it white
		// and enables it.
		jTFBatchFileOut.setBackground(Color.lightGray);
		jTFBatchFileOut.setEnabled(false);

		// This button starts selected, so getFileFormat returns 1 until another format is chosen.
		rbDD_Datum = new JRadioButton("Degree Decimal Degrees and Datum", true);
		rbDMS_Datum = new JRadioButton("Degree,Minute,Seconds and,Datum");
		rbDDM_Datum = new JRadioButton("Degree,Decimal Minutes,and,Datum");
		rbTRS_FT = new JRadioButton("Township,Range,Section and Footages");
		rbTRS_QC = new JRadioButton("Township,Range,Section and Q Calls");
		rbUTM_Zone = new JRadioButton("UTM Zone and Datum");

		bg_Batch = new ButtonGroup();
		bg_Batch.add(rbDD_Datum);
		bg_Batch.add(rbDMS_Datum);
		bg_Batch.add(rbDDM_Datum);
		bg_Batch.add(rbTRS_FT);
		bg_Batch.add(rbTRS_QC);
		bg_Batch.add(rbUTM_Zone);

        jPan7Line1.setLayout(fl_LeftJustify);
        jPan7Line1.add(jLBatchFileIn);
        jPan7Line1.add(jTFBatchFileIn);

        // This row keeps JPanel's default centred FlowLayout, so the button sits in the middle
        // rather than at the left.
        jPan7Line2.add(jBFileSearch);

        jPan7Line3.setLayout(fl_LeftJustify);
        jPan7Line3.add(jLBatchFileOut);
        jPan7Line3.add(jTFBatchFileOut);

		jPan7Line4.setLayout(fl_LeftJustify);
		jPan7Line4.add(jLBatchFormat);

		jPan7Line5.setLayout(fl_LeftJustify);
		jPan7Line5.add(rbDD_Datum);

		jPan7Line6.setLayout(fl_LeftJustify);
		jPan7Line6.add(rbDMS_Datum);

		jPan7Line7.setLayout(fl_LeftJustify);
		jPan7Line7.add(rbDDM_Datum);

		jPan7Line8.setLayout(fl_LeftJustify);
		jPan7Line8.add(rbTRS_FT);

		jPan7Line9.setLayout(fl_LeftJustify);
		jPan7Line9.add(rbTRS_QC);

		jPan7Line10.setLayout(fl_LeftJustify);
		jPan7Line10.add(rbUTM_Zone);

        jPConBatchFile.add(jPan7Line1);
        jPConBatchFile.add(jPan7Line2);
        jPConBatchFile.add(jPan7Line3);
		jPConBatchFile.add(jPan7Line4);
		jPConBatchFile.add(jPan7Line5);
		jPConBatchFile.add(jPan7Line6);
		jPConBatchFile.add(jPan7Line7);
		jPConBatchFile.add(jPan7Line8);
		jPConBatchFile.add(jPan7Line9);
		jPConBatchFile.add(jPan7Line10);

        //------------------------------------------------------
        //   Overall
        //------------------------------------------------------

        add(jPConLL2TRS_DD, sParamPan1);
        add(jPConLL2TRS_DMS, sParamPan2);
        add(jPConLL2TRS_DDM, sParamPan3);
        add(jPConTRSFT2LL, sParamPan4);
        add(jPConTRSQT2LL, sParamPan5);
        add(jPConUTM2TRS, sParamPan6);
        add(jPConBatchFile, sParamPan7);
    }

    //------------------------------------------------------
    //   handlers for action events start here
    //------------------------------------------------------

    // Show the parameter card for the chosen conversion and focus its first field

    public void setActivePanel(int iPanelNo)
    {
        // Numbers 1 to 7 map to the cards in the order they were added; any other number leaves
        // the current card and focus unchanged. After each show, grabFocus puts the cursor in the
        // new card's first input.
        switch (iPanelNo)
        {
            case 1:
                cl_Parameters.show(this, sParamPan1);
                jTFDDLat.grabFocus();
                break;
            case 2:
                cl_Parameters.show(this, sParamPan2);
                jTFDegLat.grabFocus();
                break;
            case 3:
                cl_Parameters.show(this, sParamPan3);
                jTFDegreeLat.grabFocus();
                break;
            case 4:
                cl_Parameters.show(this, sParamPan4);
                jTFTownship_FT.grabFocus();
                break;
            case 5:
                cl_Parameters.show(this, sParamPan5);
                jTFTownship_QT.grabFocus();
                break;
            case 6:
                cl_Parameters.show(this, sParamPan6);
                jTFUTMNorthing.grabFocus();
                break;
            case 7:
                cl_Parameters.show(this, sParamPan7);
                jBFileSearch.grabFocus();
                break;
            default:
        }
    }

    // Getter functions

    public double getDDLat()
    {
        // Unlike getDDLon, the sign is returned as typed. Double.parseDouble ignores surrounding
        // spaces but throws NumberFormatException on blank text.
        return Double.parseDouble(jTFDDLat.getText());
    }

    public double getDDLon()
    {
        // Example: 98.5 and -98.5 both come back as -98.5.
        double dRetval = Double.parseDouble(jTFDDLon.getText());

        return (-1.00 * Math.abs(dRetval));
    }

    public double getDMStoDDLat()
    {
        // Example: 38, 30 and 36 give 38 + 0.5 + 0.01 = 38.51. Minutes and seconds are parsed as
        // doubles here, although their verifiers accept whole minutes only.
        double dDegrees = Double.parseDouble(jTFDegLat.getText());
        double dMinutes = Double.parseDouble(jTFMinLat.getText());
        double dSeconds = Double.parseDouble(jTFSecLat.getText());
        double dRetval = dDegrees + dMinutes/60.00 + dSeconds/3600.00;
        return dRetval;
    }

    public double getDMStoDDLon()
    {
        double dDegrees = Double.parseDouble(jTFDegLon.getText());
        double dMinutes = Double.parseDouble(jTFMinLon.getText());
        double dSeconds = Double.parseDouble(jTFSecLon.getText());
        double dRetval = (Math.abs(dDegrees) + (dMinutes/60.00 + dSeconds/3600.00));
        // Example: 98° (or -98°) 30' 36" gives 98 + 0.5 + 0.01 = 98.51, which is returned as -98.51.
        return (-1.00 * Math.abs(dRetval));
    }

    public double getDDMtoDDLat()
    {
        // Example: 38 and 45.0 give 38 + 45.0 / 60 = 38.75.
        double dDegrees = Double.parseDouble(jTFDegreeLat.getText());
        double dMinutes = Double.parseDouble(jTFDMinLat.getText());
        double dRetval = dDegrees + dMinutes/60.00;
        return dRetval;
    }

    public double getDDMtoDDLon()
    {
        double dDegrees = Double.parseDouble(jTFDegreeLon.getText());
        double dMinutes = Double.parseDouble(jTFDMinLon.getText());
        double dRetval = Math.abs(dDegrees) + (dMinutes/60.00);
        // Example: 98° (or -98°) 45.0' gives 98.75, which is returned as -98.75.
        return (-1.00 * Math.abs(dRetval));
    }

    public int getDDM_DegreesLat()
    {
        // Integer.parseInt does not skip spaces, hence the trim; the double getters need none
        // because Double.parseDouble ignores leading and trailing whitespace.
        return Integer.parseInt(jTFDegreeLat.getText().trim());
    }

    public int getDDM_DegreesLon()
    {
        // Example: 98 and -98 both come back as -98.
        int iRetval = Integer.parseInt(jTFDegreeLon.getText().trim());
        return (-1 * Math.abs(iRetval));
    }

    public double getDDM_DecMinutesLat()
    {
        // Returned raw; getDDMtoDDLat does the conversion when the caller wants decimal degrees.
        return Double.parseDouble(jTFDMinLat.getText());
    }

    public double getDDM_DecMinutesLon()
    {
        return Double.parseDouble(jTFDMinLon.getText());
    }

    public int getDegreesLon()
    {
        // Longitudes are west, so always negative
        return -1 * Math.abs(Integer.parseInt(jTFDegLon.getText().trim()));
    }

    public int getMinutesLon()
    {
        // Minutes keep the typed sign; only the degrees getter forces longitude negative.
        return Integer.parseInt(jTFMinLon.getText().trim());
    }

    public double getSecondsLon()
    {
        return Double.parseDouble(jTFSecLon.getText());
    }

    public int getDegreesLat()
    {
        return Integer.parseInt(jTFDegLat.getText().trim());
    }

    public int getMinutesLat()
    {
        return Integer.parseInt(jTFMinLat.getText().trim());
    }

    public double getSecondsLat()
    {
        return Double.parseDouble(jTFSecLat.getText());
    }

    public int getTownship_FT()
    {
        // Throws NumberFormatException on blank text, which the township verifier lets through.
        return Integer.parseInt(jTFTownship_FT.getText().trim());
    }

    public int getRange_FT()
    {
        return Integer.parseInt(jTFRange_FT.getText().trim());
    }

    public String getRangeDir_FT()
    {
        // Starts at E and switches to W only when West is selected; the group guarantees at most
        // one of the pair.
        String sRval ="E";
        if (rbRDWest_FT.isSelected())
            sRval ="W";
        return sRval;
    }

    public int getSection_FT()
    {
        return Integer.parseInt(jTFSection_FT.getText().trim());
    }

    public int getNSFootage()
    {
        // Unlike the other integer getters, a blank or unparseable field yields 0 instead of
        // throwing, so callers cannot tell an empty field from a typed 0.
        int iRval = 0;
        try
        {
            iRval = Integer.parseInt(jTFFTNS.getText().trim());
        }
        catch (Exception e)
        {
            iRval = 0;
        }

        return iRval;
    }

    public int getEWFootage()
    {
        // Same rule as getNSFootage: blank or non-integer text reads as 0.
        int iRval = 0;
        try
        {
            iRval = Integer.parseInt(jTFFTEW.getText().trim());
        }
        catch (Exception e)
        {
            iRval = 0;
        }

        return iRval;
    }

    public String getFootageCorner()
    {
        // Return corner
        String sRval = "SE";
        // Each later test overrides the SE default. Because bg_Corner allows only one selection,
        // at most one of them matches, and SE comes back when none of the other three is selected.
        if (rbCornerSW.isSelected())
            sRval ="SW";
        if (rbCornerNE.isSelected())
            sRval ="NE";
        if (rbCornerNW.isSelected())
            sRval ="NW";
        return sRval;
    }

    public String getNSFootageDir()
    {
        // Returns S only after the NE or NW corner Action has run.
        String sRval = "N";
        if (rbFTSouth.isSelected())
            sRval ="S";
        return sRval;
    }

    public String getEWFootageDir()
    {
        // With the start selection of West, this returns W; it returns E only after the SW or NW
        // corner Action.
        String sRval = "E";
        if (rbFTWest.isSelected())
            sRval ="W";
        return sRval;
    }

    public int getTownship_QT()
    {
        // Trimmed before parsing like the footage-form township; blank text throws
        // NumberFormatException.
        return Integer.parseInt(jTFTownship_QT.getText().trim());
    }

    public int getRange_QT()
    {
        return Integer.parseInt(jTFRange_QT.getText().trim());
    }

    public String getRangeDir_QT()
    {
        // Reads the quarter-call form's own West button, independent of the footage form's pair.
        String sRval ="E";
        if (rbRDWest_QT.isSelected())
            sRval ="W";
        return sRval;
    }

    public int getSection_QT()
    {
        return Integer.parseInt(jTFSection_QT.getText().trim());
    }

    public String getSpotSelection()
    {
        // Code from sSpots set by the spot listener; it stays "C" until the spot box changes.
        return sQCallSpot;
    }

    public String getQ1Selection()
    {
        // Empty until a call is chosen in jcbQ1, and empty again after None.
        return sQ1;
    }

    public String getQ2Selection()
    {
        return sQ2;
    }

    public String getQ3Selection()
    {
        return sQ3;
    }

    public String getQ4Selection()
    {
        return sQ4;
    }

    public double getUTMNorthing()
    {
        // Double.parseDouble throws NumberFormatException on blank text, which UTMVerifier allows.
        return Double.parseDouble(jTFUTMNorthing.getText());
    }

    public double getUTMEasting()
    {
        return Double.parseDouble(jTFUTMEasting.getText());
    }

    public int getUTMZone()
    {
        // 14 is returned unless 13 or 15 is selected.
        int iRet = 14; // Default zone

        if (rbZone13.isSelected())
            iRet = 13;
        if (rbZone15.isSelected())
            iRet = 15;

        return iRet;
    }

    public String getInputFile()
    {
        // The text is returned exactly as typed, without trimming or an existence check.
        return jTFBatchFileIn.getText();
    }

    public String getOutputFile()
    {
        // Either the name built by setOutputFileName or whatever the user typed over it.
        return jTFBatchFileOut.getText();
    }

	public int getFileFormat()
	{
	    // Starts at 1 for rbDD_Datum; each later test overrides it, and bg_Batch ensures at most
	    // one match. Example: selecting the quarter-call format returns 5.
	    int iRval = 1;
	    if (rbDMS_Datum.isSelected())
	        iRval = 2;
	    if (rbDDM_Datum.isSelected())
	        iRval = 3;
	    if (rbTRS_FT.isSelected())
	        iRval = 4;
	    if (rbTRS_QC.isSelected())
	        iRval = 5;
	    if (rbUTM_Zone.isSelected())
	        iRval = 6;

	    return iRval;
	}
    //------------------------------------------------------
    //   input verifiers start here
    //------------------------------------------------------

    class DDLatVerifier extends InputVerifier
    {
        /**
         * Blank text passes so the user can leave an untouched field. Other text must satisfy
         * StringCheck.isNumeric before parsing, and myIV.validKS_DDLat decides the range. Any
         * failure shows the modal warning, and returning false makes Swing keep focus in the
         * field.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid decimal degree latitude value" +
                              System.getProperty("line.separator") +
                              "Kansas latitude range between 37.00000 & 40.00000";


                // Parsing only after this check keeps parseDouble from throwing on non-numeric
                // text; when the check fails, bRVal stays false and the warning below fires.
                if (StringCheck.isNumeric(inval.trim()))
                {

                    double d_DDLat=Double.parseDouble(inval);

                    bRVal=myIV.validKS_DDLat(d_DDLat);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class DDLonVerifier extends InputVerifier
    {
        /**
         * Same flow as DDLatVerifier, but with myIV.validKS_DDLon. The value is checked with the
         * sign the user typed; getDDLon forces it negative only when read.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid decimal degree longitude value" +
                              System.getProperty("line.separator") +
                              "Kansas longitude range between -94.59000 & -102.05000";


                if (StringCheck.isNumeric(inval.trim()))
                {

                    double d_DDLon=Double.parseDouble(inval);

                    bRVal=myIV.validKS_DDLon(d_DDLon);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class DegLatVerifier extends InputVerifier
    {
        /**
         * This is an integer check, not a numeric one, so 38.5 fails here even though it may lie
         * in range. The trimmed text is parsed because Integer.parseInt rejects surrounding
         * spaces.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer latitude value" +
                              System.getProperty("line.separator") +
                              "Kansas latitude range between 36 & 40";


                if (StringCheck.isInteger(inval.trim()))
                {

                    int i_DegLat=Integer.parseInt(inval.trim());

                    bRVal=myIV.validKS_DegLat(i_DegLat);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class DegLonVerifier extends InputVerifier
    {
        /**
         * Same flow as DegLatVerifier with myIV.validKS_DegLon; it guards the degree-longitude
         * fields of both the DMS and DDM forms.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer longitude value" +
                              System.getProperty("line.separator") +
                              "Kansas longitudes range between -94 & -102";


                if (StringCheck.isInteger(inval.trim()))
                {

                    int i_DegLon=Integer.parseInt(inval.trim());

                    bRVal=myIV.validKS_DegLon(i_DegLon);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class MinutesVerifier extends InputVerifier
    {
        /**
         * Whole minutes only, decided by myIV.valid_Minutes; it is used for both DMS minute
         * fields.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {


                warnMessage = "Please enter a valid integer value for minutes" + System.getProperty("line.separator") +
                                  "Minutes and Seconds range between 0 & 59";


                if (StringCheck.isInteger(inval.trim()))
                {

                    int i_M=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Minutes(i_M);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class SecondsVerifier extends InputVerifier
    {
        /**
         * Accepts decimal text, so 30.25 can pass, with the range decided by myIV.valid_DecMinSec.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid real number for seconds" + System.getProperty("line.separator") +
                                  "Seconds range between 0.0 & 59.99";


                if (StringCheck.isNumeric(inval.trim()))
                {
                    double d_S=Double.parseDouble(inval);

                    bRVal=myIV.valid_DecMinSec(d_S);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class DecMinutesVerifier extends InputVerifier
    {
        /**
         * Decimal minutes for the DDM form; myIV.valid_DecMMmmmm makes the range decision.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid real number for Minutes" + System.getProperty("line.separator") +
                                  "Decimal Minutes range between 0.0000 & 59.9999";


                if (StringCheck.isNumeric(inval.trim()))
                {
                    double d_M=Double.parseDouble(inval);

                    bRVal=myIV.valid_DecMMmmmm(d_M);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class TownshipVerifier extends InputVerifier
    {
        /**
         * Guards the township fields of both TRS forms with myIV.valid_Township.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer value for Kansas township" +
                    System.getProperty("line.separator") +
                    "Accepted values from 1 to 35";

                if (StringCheck.isInteger(inval.trim()))
                {
                    int i_Township=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Township(i_Township);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class RangeFTVerifier extends InputVerifier
    {
        /**
         * Reads rbRDEast_FT each time it runs, so the footage form's own range direction decides
         * which limit myIV.valid_Range applies.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer value for Kansas range" +
                    System.getProperty("line.separator") +
                    "West range from 1 to 43 -- East range 1-25";


                if (StringCheck.isInteger(inval.trim()))
                {
                    int i_Range=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Range(i_Range, rbRDEast_FT.isSelected());
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class RangeQTVerifier extends InputVerifier
    {
        /**
         * Differs from RangeFTVerifier only in reading rbRDEast_QT, the quarter-call form's East
         * button.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer value for Kansas range" +
                    System.getProperty("line.separator") +
                    "West range from 1 to 43 -- East range 1-25";


                if (StringCheck.isInteger(inval.trim()))
                {
                    int i_Range=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Range(i_Range, rbRDEast_QT.isSelected());
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class SectionVerifier extends InputVerifier
    {
        /**
         * Guards the section fields of both TRS forms with myIV.valid_Section.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer value for Kansas section" +
                    System.getProperty("line.separator") +
                    "Accepted values from 1 to 36";

                if (StringCheck.isInteger(inval.trim()))
                {
                    int i_Section=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Section(i_Section);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class FootageVerifier extends InputVerifier
    {
        /**
         * The warning text gives 0 to 5280 feet, but myIV.valid_Footage makes the actual decision;
         * blank passes and later reads as 0.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid integer footage value" +
                    System.getProperty("line.separator") +
                    "Accepted values from 0 to 5280 feet";

                if (StringCheck.isInteger(inval.trim()))
                {
                    int i_Footage=Integer.parseInt(inval.trim());

                    bRVal=myIV.valid_Footage(i_Footage);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }

    class UTMVerifier extends InputVerifier
    {
        /**
         * One verifier serves both northing and easting, so myIV.valid_UTM sees each value without
         * knowing which axis it belongs to.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField) input;
            String inval= tf.getText();
            boolean bRVal=false;
            String warnMessage=new String();

            if(inval.trim().equals("")) // Empty string is okay
            {
                bRVal=true;
            }
            else
            {
                warnMessage = "Please enter a valid UTM coordinate value";


                if (StringCheck.isNumeric(inval.trim()))
                {
                    double d_UTM=Double.parseDouble(inval);

                    bRVal=myIV.valid_UTM(d_UTM);
                }

                if (!bRVal)
                {
                    showWarning(warnMessage);
                }
            }

            return (bRVal);
        }
    }


	class FileInVerifier extends InputVerifier
	{
		/**
		 * Blank passes. A non-blank path must exist, and a directory counts because File.exists is
		 * true for it. When it exists, the output name is derived at once, so leaving the field
		 * fills jTFBatchFileOut. Exceptions are printed, and the result set before them is
		 * returned.
		 */
		public boolean verify(JComponent input)
		{
			JTextField tf = (JTextField)input;
			String inval= tf.getText();
			boolean bRVal=true; // Allow move out even if blank
			String warnMessage=new String();
			File fValidFile;

			fValidFile = new File(inval);
			try
			{
				if (inval.trim().length() > 0)
				{
					if (fValidFile.exists())
					{
						bRVal = true;
						// getAbsolutePath resolves a relative name such as wells.csv against the
						// working directory before the output path is built from it.
						setOutputFileName(fValidFile.getName(), fValidFile.getAbsolutePath());
					}
					else
					{
						bRVal = false;
						warnMessage = "Please enter a valid file name ";

						showWarning(warnMessage);

					}
				}
			}
			catch (Exception e)
			{
				System.out.println("Error " + e);
			}

			return (bRVal);

		}
	}


    class FileOutVerifier extends InputVerifier
    {
        /**
         * Blank passes. Otherwise the only rule is that the text differs from the input field's
         * text. The raw strings are compared, so two spellings of the same path count as
         * different.
         */
        public boolean verify(JComponent input)
        {
            JTextField tf = (JTextField)input;
            String inval= tf.getText();
            boolean bRVal=true; // Allow move out even if blank
            String warnMessage=new String();
            File fValidFile;

            fValidFile = new File(inval);
            try
            {
                // Make sure it isn't the same file
                if (inval.trim().length() > 0)
                {
                    if (inval.equals(jTFBatchFileIn.getText()))
                    {
                        bRVal = false;
                        warnMessage = "The output file name cannot be the same as input.";

                        showWarning(warnMessage);
                    }
                }
            }
            catch (Exception e)
            {
                System.out.println("Error " + e);
            }

            return (bRVal);
        }
    }

    //------------------------------------------------------
    //   Panel specific functions
    //------------------------------------------------------

   protected void showWarning(String sMessage)
   {
      // A null parent centres the dialog on screen. The call blocks until the user dismisses it,
      // so a verifier returns its result only afterwards.
      JOptionPane.showMessageDialog(null, sMessage, "WARNING",
                                    JOptionPane.WARNING_MESSAGE);
   }

   protected void resetParameters()
   {
        // Clears every text field, returns each enabled radio group to its start choice and resets
        // the combo boxes. The batch format radios keep their choice, and the output field stays
        // enabled if it was.
        jTFDDLat.setText("");
        jTFDDLon.setText("");

        jTFDegLat.setText("");
        jTFDegLon.setText("");
        jTFMinLat.setText("");
        jTFMinLon.setText("");
        jTFSecLat.setText("");
        jTFSecLon.setText("");

        jTFDegreeLat.setText("");
        jTFDegreeLon.setText("");
        jTFDMinLat.setText("");
        jTFDMinLon.setText("");

        jTFTownship_FT.setText("");
        jTFRange_FT.setText("");
        jTFSection_FT.setText("");
        jTFFTNS.setText("");
        jTFFTEW.setText("");

        jTFTownship_QT.setText("");
        jTFRange_QT.setText("");
        jTFSection_QT.setText("");

        jTFUTMNorthing.setText("");
        jTFUTMEasting.setText("");

        jTFBatchFileIn.setText("");
        jTFBatchFileOut.setText("");

        // rbFTNorth and rbFTWest must be set explicitly: selecting rbCornerSE does not run its
        // Action, so the footage directions would otherwise keep the last corner's values.
        rbRDWest_FT.setSelected(true);
        rbCornerSE.setSelected(true);
        rbFTNorth.setSelected(true);
        rbFTWest.setSelected(true);
        rbRDWest_QT.setSelected(true);
        rbZone14.setSelected(true);

        // Running the spot listener here sets sSpotText to "Center of Section", not the initial
        // "Center".
        jcbSpot.setSelectedIndex(0);
        // Setting Q1 to index 0 runs its listener, which clears all four call strings and disables
        // Q2 to Q4; the next three calls then act on the rebuilt full lists.
        jcbQ1.setSelectedIndex(0);
        jcbQ2.setSelectedIndex(0);
        jcbQ3.setSelectedIndex(0);
        jcbQ4.setSelectedIndex(0);
    }

    //-------------------------------------------------------------------------

    // Handle a click on the file search button
    public void actionPerformed(ActionEvent e)
    {
        // Only the search button is wired to this panel, and the command test picks its events.
        // After approval, an existing selection fills the input field with its canonical path and
        // the output field from its name and absolute path. A missing file, or an exception from
        // getCanonicalPath, is only printed.
        int iSelectedValue;

        //-------------------------------------------------------------------------
        // Handle batch file input off a mouse being clicked on the search button

        if (e.getActionCommand() == jBFileSearch.getActionCommand())
        {
            // showOpenDialog blocks until the dialog closes; cancel or error leave both text
            // fields untouched.
            iSelectedValue = jFCBatchFile.showOpenDialog(this);
            if (iSelectedValue == JFileChooser.APPROVE_OPTION)
            {
                try
                {
                    // fBatchFileIn keeps the selection even when the file turns out not to exist.
                    fBatchFileIn = jFCBatchFile.getSelectedFile();

                    if (fBatchFileIn.exists())
                    {
                        // The field shows the canonical path, while setOutputFileName receives the
                        // absolute path, whose end must be the bare name for the slicing there to
                        // work.
                        jTFBatchFileIn.setText(fBatchFileIn.getCanonicalPath());
                        setOutputFileName(fBatchFileIn.getName(), fBatchFileIn.getAbsolutePath());
                    }
                    else
                    {
                        System.out.println("Could not find file");
                    }
                }
                catch (Exception ex)
                {
                    System.out.println("Error " + ex);
                }
            }
        }
    }

    //-------------------------------------------------------------------------

    protected void setOutputFileName(String sFileName, String sFilePath)
    {
        // Takes the bare file name and its full path, which must end with that name. Example:
        // wells.csv and /data/wells.csv give 15 - 9 = 6, which keeps /data/. The first dot, at
        // index 5, trims the name to wells, and the field gets /data/LC_wells.txt.
        int iLenFileName=0, iLenFilePath=0, iDotLocation=0;

        // Strip the extension and build "LC_<name>.txt" in the input file's directory

        iLenFileName=sFileName.length();
        iLenFilePath=sFilePath.length();
        sFilePath=sFilePath.substring(0,iLenFilePath-iLenFileName);
        // The first dot ends the base name, so a.b.csv becomes a. A name starting with a dot, such
        // as .list, has its dot at index 0 and is kept whole, giving LC_.list.txt.
        iDotLocation=sFileName.indexOf(".");
        if (iDotLocation > 0)
        {
            sFileName=sFileName.substring(0,iDotLocation);
        }

        // The result always ends in .txt, whatever extension the input had.
        sFileName="LC_"+ sFileName.trim()+ ".txt";
        sFilePath=sFilePath.trim()+sFileName;

        jTFBatchFileOut.setText(sFilePath);
        // Enabling here first lets the user edit the output path; resetParameters clears the text
        // but does not disable the field again.
        jTFBatchFileOut.setBackground(Color.WHITE);
        jTFBatchFileOut.setEnabled(true);
    }

    //-------------------------------------------------------------------------

}
