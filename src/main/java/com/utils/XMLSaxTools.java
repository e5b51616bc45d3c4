/*
 * Parses a SAX stream of file elements into Chal objects and appends each one with a new filmname
 * to the list at AppMain.kindVals index 0. characters collects text into a shared buffer only
 * inside a file element and under a known child tag, and endElement copies the trimmed text into
 * the matching Chal field. At each closing file tag, filmname duplicates are dropped, and the
 * entry equal to the stored current channel sets AppMain.curChalIndex.
 */
package com.utils;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLSaxTools extends DefaultHandler
{
    private static final String TAG = "XMLSaxTools";
	/**
	 * True between the start and end of a file element. characters ignores text outside that
	 * range.
	 */
	private boolean 			isFile = false;

	private HashMap<String, String> cfChalMap;
	private Chal 				chal;
	private String 				tagName;
	private StringBuilder   strBuilder = new StringBuilder();
	private String 				curChalFilmName;
	/**
	 * Number of distinct channels added so far. It is the zero-based index of the next one and
	 * becomes its one-based id once incremented.
	 */
	private int 				count = 0;

	@Override
	public void startDocument() throws SAXException 
	{
		super.startDocument();
		
		cfChalMap = new HashMap<String, String>();
		
        // 加载当前正在播放的频道名称
        curChalFilmName = ShareAdapter.getInstance().getStr(AppMain.CURCHAL);
        // A missing stored value becomes empty, so the equals call at the closing file tag has a
        // non-null receiver.
        if (curChalFilmName == null) {
            curChalFilmName = "";
        }
	}

	@Override
	public void endDocument() throws SAXException 
	{
		super.endDocument();
		
		cfChalMap.clear();
		cfChalMap = null;
		strBuilder.setLength(0);
		// The buffer is only created at construction and is nulled here, so one instance handles
		// one document.
		strBuilder = null;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException 
	{
		super.startElement(uri, localName, qName, attributes);
		
		// Remains set after the element closes, so whitespace between tags is still appended under
		// the previous tag name.
		tagName = localName;
		if (localName.equals("file")) 
		{
			chal = new Chal();
			isFile = true;
		}		
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException 
	{
		super.endElement(uri, localName, qName);
		
		if (localName.equals("name")) 
		{
			// Trimming removes the whitespace that collects between tags, because the buffer is
			// reset only when an element closes.
			chal.name = strBuilder.toString().trim();
		}
		else if (localName.equals("filmname"))
		{
			chal.filmname = strBuilder.toString().trim();
		}
		else if (localName.equals("filmid")) 
		{
			chal.filmid	= strBuilder.toString().trim();	
		}
		else if (localName.equals("类别")) 
		{
			chal.type	= strBuilder.toString().trim();	
		}
		else if (localName.equals("Server")) 
		{
			chal.server	= strBuilder.toString().trim();	
		}
		else if (localName.equals("format")) 
		{
			chal.format = strBuilder.toString().trim();
		}
		else if (localName.equals("file")) 
		{
			isFile = false;
			
			// Keyed by filmname, so a second file with the same filmname is dropped and uses no
			// id.
			if (!cfChalMap.containsKey(chal.filmname)) 
			{
				// Read before the increment, so the first match gets index 0 while its id becomes
				// 1. If filmnames repeat, only the first occurrence can match.
				if (curChalFilmName.equals(chal.filmname)) {
					AppMain.curChalIndex = this.count;
				}
				chal.id = ++count;
				AppMain.kindVals.get(0).add(chal);
				cfChalMap.put(chal.filmname, chal.filmname);
			}
		}
	
		// Runs after every closing tag, so each field starts from an empty buffer.
		strBuilder.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException 
	{
		super.characters(ch, start, length);
		
		// Text before the first start tag or outside a file element never reaches the buffer.
		if (tagName == null || !isFile) {
			return;
		}
		
		if (tagName.equals("name")) 
		{
			strBuilder.append(ch, start, length);
		}
		else if (tagName.equals("filmname")) 
		{
			strBuilder.append(ch, start, length);
		}
		else if (tagName.equals("filmid")) 
		{
			strBuilder.append(ch, start, length);
		}
		else if (tagName.equals("format")) 
		{
			strBuilder.append(ch, start, length);
		}
		else if (tagName.equals("Server")) 
		{
			strBuilder.append(ch, start, length);
		}		
		else if (tagName.equals("类别")) 
		{
			strBuilder.append(ch, start, length);
		}				
	}
}
