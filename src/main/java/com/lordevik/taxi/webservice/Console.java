package com.lordevik.taxi.webservice;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Console 
{
	/**
	 * One reader serves every call, so consecutive prompts read consecutive lines.
	 */
	private static BufferedReader m_in = new BufferedReader(new InputStreamReader(System.in));
	
	/**
	 * Prints the prompt and returns the next line of standard input without its line end, or ""
	 * at the end of input.
	 */
	public static String readString( String prompt )
	{
		System.out.print(prompt);
		System.out.flush();
		try
		{
			String line = m_in.readLine();
			return line == null ? "" : line;
		}
		catch ( IOException x ) {
			return "";
		}
	}
}
