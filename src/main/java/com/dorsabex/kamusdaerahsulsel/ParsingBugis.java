/*
 * Transliterates a line of text into an output code string, one input character at a time, by
 * appending to the field hasilparsing and returning it. Digits, operators and other symbols are
 * copied, punctuation marks each become a dot, and spaces are kept. Consonants write nothing on
 * their own: each is written together with the vowel that follows it, and the consonant pairs ng,
 * ny, mp, nr, nc and the triple ngk are replaced by a single code character. The character sets in
 * the fields do not overlap, so each input character matches at most one rule.
 */
package com.dorsabex.kamusdaerahsulsel;

public class ParsingBugis 
{
	
	/**
	 * Collects the output; every branch of parsingteks appends here and the method returns it.
	 */
	private String hasilparsing = "";
	/**
	 * Digits 1 to 9, copied unchanged.
	 */
	private String arr_AK = "123456789";
	/**
	 * Each of these punctuation marks is written as a single ".".
	 */
	private String arr_TB = ".,?!\";:";
	private String arr_OP = "+-*/^=<>";
	private String arr_KR = "&@#~%$_\\|({[]})";
	/**
	 * A vowel's output depends on the character just before it: a consonant, a vowel, a space, or
	 * nothing at the start.
	 */
	private String arr_HRFV = "aiueo";
	/**
	 * Consonants recognised before a vowel; any letter in no set, or a consonant with no vowel
	 * after it, adds nothing.
	 */
	private String arr_HRFB = "kgpbmtdnjycrlwsh";
	
	public ParsingBugis() 
	{
		
	}
	
	/**
	 * For "kita", 'k' adds nothing, 'i' after 'k' adds "ki", 't' adds nothing, and 'a' after 't'
	 * adds only "t", giving "kit".
	 */
	public String parsingteks(String teks)
	{
		// Lowercasing lets uppercase input match the lowercase sets. Trimming makes index 0 the
		// first real character, which takes the start-of-text vowel forms.
		teks = teks.toLowerCase();
		teks = teks.trim();
		
		// Map each character of the input text to its output form
		for (int y = 0; y < teks.length(); y++)
		{
			for (int ak = 0; ak < arr_AK.length(); ak++)
			{
				if (teks.charAt(y) == arr_AK.charAt(ak))
				{
					hasilparsing += Character.toString(teks.charAt(y));
				}
			}
			
			for (int tb = 0; tb < arr_TB.length(); tb++)
			{
				if (teks.charAt(y) == arr_TB.charAt(tb))
				{
					hasilparsing += ".";
				}
			}
			
			for (int op = 0; op < arr_OP.length(); op++)
			{
				if (teks.charAt(y) == arr_OP.charAt(op))
				{
					hasilparsing += Character.toString(teks.charAt(y));
				}
			}
			
			for (int kr = 0; kr < arr_KR.length(); kr++)
			{
				if (teks.charAt(y) == arr_KR.charAt(kr))
				{
					hasilparsing += Character.toString(teks.charAt(y));
				}
			}
			
			// A vowel after any other character, such as a digit or symbol, adds nothing; "1a"
			// gives "1".
			for (int bb1 = 0; bb1 < arr_HRFV.length(); bb1++)
			{
				if (teks.charAt(y) == arr_HRFV.charAt(bb1))
				{
					// Guards every read of teks.charAt(y-1) below.
					if (y != 0)
					{
						for (int bb2 = 0; bb2 < arr_HRFB.length(); bb2++)
						{
							if (teks.charAt(y-1) == arr_HRFB.charAt(bb2))
							{
								// Before 'a' only the consonant, or its cluster code, is written,
								// so "ba" gives "b".
								if (teks.charAt(y) == 'a')
								{
									// y > 1 keeps the reads at y-2 in range, and the y > 2 test,
									// checked first, does the same for y-3. At y = 1 the plain
									// consonant is used.
									if (y > 1)
									{
										// These consonant groups map to one code each: ngk to v, ng
										// to x, ny to z, mp to 0, nr to q, nc to f. "nga" gives "x".
										if ((y > 2) && (teks.charAt(y-1) == 'k') && (teks.charAt(y-2) == 'g') && (teks.charAt(y-3) == 'n'))
										{
											hasilparsing += "v";
										}
										else if ((teks.charAt(y-1) == 'g') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "x";
										}
										else if ((teks.charAt(y-1) == 'y') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "z";
										}
										else if ((teks.charAt(y-1) == 'p') && (teks.charAt(y-2) == 'm'))
										{
											hasilparsing += "0";
										}
										else if ((teks.charAt(y-1) == 'r') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "q";
										}
										else if ((teks.charAt(y-1) == 'c') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "f";
										}
										else
										{
											hasilparsing += Character.toString(arr_HRFB.charAt(bb2));
										}
									}
									else
									{
										hasilparsing += Character.toString(arr_HRFB.charAt(bb2));
									}
								}
								else if ((teks.charAt(y) == 'i') || (teks.charAt(y) == 'u') || (teks.charAt(y) == 'o'))
								{
									if (y > 1)
									{
										if ((y > 2) && (teks.charAt(y-1) == 'k') && (teks.charAt(y-2) == 'g') && (teks.charAt(y-3) == 'n'))
										{
											hasilparsing += "v" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else if ((teks.charAt(y-1) == 'g') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "x" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else if ((teks.charAt(y-1) == 'y') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "z" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else if ((teks.charAt(y-1) == 'p') && (teks.charAt(y-2) == 'm'))
										{
											hasilparsing += "0" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else if ((teks.charAt(y-1) == 'r') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "q" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else if ((teks.charAt(y-1) == 'c') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += "f" + Character.toString(arr_HRFV.charAt(bb1));
										}
										else
										{
											hasilparsing += Character.toString(arr_HRFB.charAt(bb2)) + Character.toString(arr_HRFV.charAt(bb1));
										}
									}
									else
									{
										hasilparsing += Character.toString(arr_HRFB.charAt(bb2)) + Character.toString(arr_HRFV.charAt(bb1));
									}
								}
								else if (teks.charAt(y) == 'e')
								{
									// For 'e' the vowel is written before the consonant: "be"
									// gives "eb" and "nge" gives "ex".
									if (y > 1)
									{
										if ((y > 2) && (teks.charAt(y-1) == 'k') && (teks.charAt(y-2) == 'g') && (teks.charAt(y-3) == 'n'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "v";
										}
										else if ((teks.charAt(y-1) == 'g') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "x";
										}
										else if ((teks.charAt(y-1) == 'y') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "z";
										}
										else if ((teks.charAt(y-1) == 'p') && (teks.charAt(y-2) == 'm'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "0";
										}
										else if ((teks.charAt(y-1) == 'r') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "q";
										}
										else if ((teks.charAt(y-1) == 'c') && (teks.charAt(y-2) == 'n'))
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + "f";
										}
										else
										{
											hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + Character.toString(arr_HRFB.charAt(bb2));
										}
									}
									else
									{
										hasilparsing += Character.toString(arr_HRFV.charAt(bb1)) + Character.toString(arr_HRFB.charAt(bb2));
									}
								}
							}
						}
						
						// A vowel straight after another vowel takes its standalone form, so "ia"
						// gives "ai" then "a", that is "aia".
						for (int bb3 = 0; bb3 < arr_HRFV.length(); bb3++)
						{
							if (teks.charAt(y-1) == arr_HRFV.charAt(bb3))
							{
								if (teks.charAt(y) == 'a')
								{
									hasilparsing += "a";
								}
								else if(teks.charAt(y) == 'i')
								{
									hasilparsing += "ai";
								}
								else if(teks.charAt(y) == 'u')
								{
									hasilparsing += "au";
								}
								else if(teks.charAt(y) == 'e')
								{
									hasilparsing += "ea";
								}
								else if(teks.charAt(y) == 'o')
								{
									hasilparsing += "ao";
								}
							}
						}
						
						// After a space a vowel starts a new word and takes the same standalone
						// forms.
						if (teks.charAt(y-1) == ' ')
						{
							if (teks.charAt(y) == 'a')
							{
								hasilparsing += "a";
							}
							else if(teks.charAt(y) == 'i')
							{
								hasilparsing += "ai";
							}
							else if(teks.charAt(y) == 'u')
							{
								hasilparsing += "au";
							}
							else if(teks.charAt(y) == 'e')
							{
								hasilparsing += "ea";
							}
							else if(teks.charAt(y) == 'o')
							{
								hasilparsing += "ao";
							}
						}
					}
					else
					{
						// At index 0 'a' stays "a", 'i', 'u' and 'o' gain a leading "a", and 'e'
						// becomes "ea".
						if (teks.charAt(y) == 'a')
						{
							hasilparsing += "a";
						}
						else if(teks.charAt(y) == 'i')
						{
							hasilparsing += "ai";
						}
						else if(teks.charAt(y) == 'u')
						{
							hasilparsing += "au";
						}
						else if(teks.charAt(y) == 'e')
						{
							hasilparsing += "ea";
						}
						else if(teks.charAt(y) == 'o')
						{
							hasilparsing += "ao";
						}
					}
				}
			}
			
			// Spaces are copied to keep word breaks, and a vowel after one takes its standalone
			// form.
			if (teks.charAt(y) == ' ')
			{
				hasilparsing += " ";
			}
		}
		
		return hasilparsing;
	}

	
	
}
