/*
 * Plain JUnit tests with no Android runtime for Parsing, ParsingBugis and SpaceTokenizer. The
 * lontara and bugis helpers pass the input as the assertion message, so a failing case names its
 * input.
 */
package com.dorsabex.kamusdaerahsulsel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The rules that the Lontara line and the word suggestions rest on. */
public class RulesTest {

	private static void lontara(String expected, String input) {
		assertEquals(input, expected, new Parsing().parsingteks(input));
	}

	private static void bugis(String expected, String input) {
		assertEquals(input, expected, new ParsingBugis().parsingteks(input));
	}

	@Test
	public void parsingWritesSyllablesWithEBeforeTheConsonant() {
		// "ke" becomes "ek", with e written before its consonant.
		lontara("k ki ku ko ek", "ka ki ku ko ke");
		lontara("bol", "Bola");
		lontara("x xi ex z zu ez", "nga ngi nge nya nyu nye");
		// The m of "lompo" does not appear in the output "lopo".
		lontara("lopo", "lompo");
	}

	@Test
	public void parsingWritesVowelsAtTheStartAndAfterAVowel() {
		lontara("a ai au ea ao", "a i u e o");
		lontara("aia bnua", "ia banua");
	}

	@Test
	public void parsingKeepsDigitsAndMarks() {
		lontara("2010", "2010");
		lontara("k. k. (+)", "ka, ka! (+)");
	}

	@Test
	public void bugisWritesPairsAsOneCode() {
		// mp, nr and nc each become one code: 0, q and f.
		bugis("0 0i e0 q f", "mpa mpi mpe nra nca");
		bugis("meq aineq", "manre inanre");
		bugis("x z", "nga nya");
	}

	@Test
	public void bugisWritesNgkBeforeAVowelAsOneCode() {
		bugis("v vi vu ev", "ngka ngki ngku ngke");
		bugis("esv", "sengkang");
	}

	@Test
	public void bugisDropsZeroAndKeepsOtherDigits() {
		// The 0 of "10" is dropped and "?" becomes ".".
		bugis("1 ai.", "10 i?");
	}

	@Test
	public void spaceTokenizerSplitsAtSpaces() {
		SpaceTokenizer tokenizer = new SpaceTokenizer();
		// From cursor 8 at the end, the scan back stops just after the space at index 5.
		assertEquals(6, tokenizer.findTokenStart("rumah ma", 8));
		assertEquals(0, tokenizer.findTokenStart("rumah", 3));
		// From cursor 2, the scan forward stops at the space at index 5.
		assertEquals(5, tokenizer.findTokenEnd("rumah ma", 2));
		assertEquals(8, tokenizer.findTokenEnd("rumah ma", 6));
		assertEquals("rumah ", tokenizer.terminateToken("rumah").toString());
		assertEquals("rumah ", tokenizer.terminateToken("rumah ").toString());
	}
}
