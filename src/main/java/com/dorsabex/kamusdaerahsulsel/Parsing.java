/*
 * Converts a line of text into a coded string in one pass, one character at a time. Digits,
 * operator signs and the symbols in arr_KR are copied, the punctuation in arr_TB becomes ".", and
 * spaces are kept. A consonant from arr_HRFB is written out only when a vowel follows it, and a
 * vowel's output depends on the character before it. Other characters are dropped. Output builds
 * up in the field hasilparsing, which no call clears.
 */
package com.dorsabex.kamusdaerahsulsel;

public class Parsing {
	/**
	 * Grows on every call and is never reset, so one instance returns everything parsed so far.
	 */
	private String hasilparsing = "";
	private String arr_AK ="0123456789";
	private String arr_TB = ".,?!\";:";
	private String arr_OP = "+-*/^=<>";
	private String arr_KR = "&@#~%$_\\|({[]})";
	private String arr_HRFV = "aiueo";
	private String arr_HRFB = "kgpbmtdnjycrlwsh";
	
	
	public String parsingteks(String teks){
		// Lowercasing first means uppercase letters match the lowercase sets below instead of
		// being dropped.
		teks = teks.toLowerCase();
		teks = teks.trim();
		
		for(int y=0;y<teks.length();y++){
			for(int ak=0;ak<arr_AK.length();ak++){
				if(teks.charAt(y)==arr_AK.charAt(ak))
				{
					hasilparsing+=Character.toString(teks.charAt(y));
				}
			}
			for(int tb=0;tb<arr_TB.length();tb++){
				if(teks.charAt(y)==arr_TB.charAt(tb))
				{
					hasilparsing+=".";
				}
			}
			for(int op=0;op<arr_OP.length();op++){
				if(teks.charAt(y)==arr_OP.charAt(op))
				{
					hasilparsing+=Character.toString(teks.charAt(y));
				}
			}
			for(int kr=0;kr<arr_KR.length();kr++){
				if(teks.charAt(y)==arr_KR.charAt(kr))
				{
					hasilparsing+=Character.toString(teks.charAt(y));
				}
			}
			// A vowel yields output only after a consonant from arr_HRFB, after a vowel or space,
			// or at the start of the text; after any other character it yields nothing.
			for(int bb1=0;bb1<arr_HRFV.length();bb1++){
				if(teks.charAt(y)==arr_HRFV.charAt(bb1))
				{
					if(y!=0){
						for(int bb2=0;bb2<arr_HRFB.length();bb2++){
							if(teks.charAt(y-1)==arr_HRFB.charAt(bb2)){
								if (teks.charAt(y)=='a'){
									if(y>1){
										// The pair ng becomes "x" and ny becomes "z"; for
										// "nganre", the a gives "x" and the e after r gives "er",
										// so the result is "xer".
										if(teks.charAt(y-1)=='g' && teks.charAt(y-2)=='n'){hasilparsing+="x";}
										else if(teks.charAt(y-1)=='y' && teks.charAt(y-2)=='n'){hasilparsing+="z";}
										else hasilparsing+=Character.toString(arr_HRFB.charAt(bb2));
									}
									else hasilparsing+=Character.toString(arr_HRFB.charAt(bb2));								
								}
								
								else if (teks.charAt(y)=='i' || teks.charAt(y)=='u' || teks.charAt(y)=='o'){
									if(y>1){
										if(teks.charAt(y-1)=='g' && teks.charAt(y-2)=='n'){
											hasilparsing+="x"+Character.toString(arr_HRFV.charAt(bb1));
										}
										else if(teks.charAt(y-1)=='y' && teks.charAt(y-2)=='n'){
											hasilparsing+="z"+Character.toString(arr_HRFV.charAt(bb1));
										}else{hasilparsing+=Character.toString(arr_HRFB.charAt(bb2))+Character.toString(arr_HRFV.charAt(bb1));}
									}else hasilparsing+=Character.toString(arr_HRFB.charAt(bb2))+Character.toString(arr_HRFV.charAt(bb1));								
								}		
								
								else if(teks.charAt(y)=='e' ){
									// For e the vowel comes before the consonant or marker, the
									// reverse of i, u and o.
									if(y>1){
										if(teks.charAt(y-1)=='g' && teks.charAt(y-2)=='n'){
											hasilparsing+=Character.toString(arr_HRFV.charAt(bb1))+"x";
										}
										else if(teks.charAt(y-1)=='y' && teks.charAt(y-2)=='n'){
											hasilparsing+=Character.toString(arr_HRFV.charAt(bb1))+"z";
										}else{hasilparsing+=Character.toString(arr_HRFV.charAt(bb1))+Character.toString(arr_HRFB.charAt(bb2));}
									}else hasilparsing+=Character.toString(arr_HRFV.charAt(bb1))+Character.toString(arr_HRFB.charAt(bb2));
								}			
							}
						}
										
						// A vowel after another vowel is written as a, ai, au, ea or ao, the same
						// as at the start of the text or after a space.
						for(int bb3=0;bb3<arr_HRFV.length();bb3++){
							if(teks.charAt(y-1)==arr_HRFV.charAt(bb3)){
								if(teks.charAt(y)=='a') hasilparsing+="a";
								else if(teks.charAt(y)=='i') hasilparsing+="ai";
								else if(teks.charAt(y)=='u') hasilparsing+="au";
								else if(teks.charAt(y)=='e') hasilparsing+="ea";
								else if(teks.charAt(y)=='o') hasilparsing+="ao";
								
							}						
						}
						if(teks.charAt(y-1)==' '){
							if(teks.charAt(y)=='a') hasilparsing+="a";
							else if(teks.charAt(y)=='i') hasilparsing+="ai";
							else if(teks.charAt(y)=='u') hasilparsing+="au";
							else if(teks.charAt(y)=='e') hasilparsing+="ea";
							else if(teks.charAt(y)=='o') hasilparsing+="ao";
						}
					}
					else{
						if(teks.charAt(y)=='a') hasilparsing+="a";
						else if(teks.charAt(y)=='i') hasilparsing+="ai";
						else if(teks.charAt(y)=='u') hasilparsing+="au";
						else if(teks.charAt(y)=='e') hasilparsing+="ea";
						else if(teks.charAt(y)=='o') hasilparsing+="ao";
					}
				}			
			}
			// Only the plain space is kept; tabs and other whitespace are dropped.
			if(teks.charAt(y)==' ') hasilparsing+=" ";
		}
		
		return hasilparsing;
	}
}
