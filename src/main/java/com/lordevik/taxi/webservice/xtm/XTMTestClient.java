/*
 * A command-line client that calls a SOAP topic-map service through generated stubs and prints
 * each response as indented XML. run fixes the endpoint, reads credentials from system properties
 * and dispatches on the first argument; extractParameters collects the remaining name=value
 * arguments into a CParameter multimap. Each operation method copies the parameters it knows onto
 * a request stub, adds the shared user and password fields, calls m_service, and prints
 * topicMapFragment2XML of the reply. That method descends through a chain of *2XML methods, each
 * taking the current indent and passing indent + INDENT to its children. setServiceUrl must run
 * before any operation, because m_service stays null until then, and each operation method catches
 * its own exceptions and prints them instead of passing them on.
 */
package com.lordevik.taxi.webservice.xtm;

import com.lordevik.taxi.webservice.Console;
import com.lordevik.taxi.webservice.xtm.stubs.FieldsType;
import com.lordevik.taxi.webservice.xtm.stubs.SearchType;
import com.lordevik.taxi.webservice.xtm.stubs.XTMESoapPortType;
import com.lordevik.taxi.webservice.xtm.stubs.XTMserviceLocator;
import com.lordevik.taxi.webservice.xtm.stubs._anniversary;
import com.lordevik.taxi.webservice.xtm.stubs._autoClassify;
import com.lordevik.taxi.webservice.xtm.stubs._findEvents;
import com.lordevik.taxi.webservice.xtm.stubs._findTopics;
import com.lordevik.taxi.webservice.xtm.stubs._getPSI;
import com.lordevik.taxi.webservice.xtm.stubs._getSimilarTerms;
import com.lordevik.taxi.webservice.xtm.stubs._getTypes;
import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment;
import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment_indexedDocument;
import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment_listExcerpt;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._association;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._baseName;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._instanceOf;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._member;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._occurrence;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._parameters;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._resourceData;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._resourceRef;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._roleSpec;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._scope;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._subjectIdentity;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._subjectIndicatorRef;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._topic;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._topicMap;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._topicRef;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._variant;
import com.lordevik.taxi.webservice.xtm.stubs.xtm._variantName;

import java.math.BigInteger;
import java.net.URL;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

public class XTMTestClient 
{
	/**
	 * Four spaces, appended once per nesting level.
	 */
	private static String INDENT = "    ";
	private URL m_serviceUrl;
	
	/**
	 * Port stub shared by every operation method. It is null until setServiceUrl assigns it.
	 */
	private XTMESoapPortType m_service;
	/**
	 * Sent with every request together with password. run fills both from system properties, and
	 * setUser can overwrite them from the console.
	 */
	private String user;
	private String password;
	
	
	/**
	 * Builds the port stub for the given endpoint through the generated locator. Call this before
	 * any operation, or they fail on a null m_service.
	 */
	public void setServiceUrl( URL serviceUrl ) throws Exception {
		m_serviceUrl = serviceUrl;
		m_service = (new XTMserviceLocator()).getXTMSoapPort(m_serviceUrl);
	}
	
	/**
	 * Only queryTerm is checked. Every other parameter is copied onto the request only when
	 * present, so absent ones stay unset on the stub. A name given several times contributes just
	 * one of its values, as chosen by CParameter.getValue.
	 */
	private void findTopics( CParameter params )
	{
		try
		{
			// pflicht
			if ( !params.contains("queryTerm") )
				throw new Exception("missing parameter queryTerm");
			String searchTerm = params.getValue("queryTerm");
			String lang = params.getValue("lang");
			String ignoreCase = params.getValue("ignoreCase");
			String searchType = params.getValue("searchType");
			String path = params.getValue("path");
			String fields = params.getValue("fields");
			String pageSize = params.getValue("pageSize");
			String offset = params.getValue("offset");
			
			_findTopics findTopics = new _findTopics();
			findTopics.setUser(user);
			findTopics.setPassword(password);
			findTopics.setQueryTerm(searchTerm);
			if ( lang != null )
				findTopics.setLang(lang);
			if ( ignoreCase != null )
				findTopics.setIgnoreCase(ignoreCase);
			if ( searchType != null )
				findTopics.setSearchType(SearchType.fromString(searchType));
			if ( path != null )
				findTopics.setPath(path);
			if ( fields != null )
				findTopics.setFields(FieldsType.fromString(fields));
			// A non-numeric pageSize or offset makes BigInteger throw NumberFormatException. The
			// catch below prints it, and no request is sent.
			if ( pageSize != null )
				findTopics.setPageSize(new BigInteger(pageSize));
			if ( offset != null )
				findTopics.setOffset(new BigInteger(offset));
			
			// On any failure, including a missing queryTerm, the stack trace goes to stderr and
			// nothing is printed to stdout.
			_topicMapFragment tmf = m_service.findTopicsOp(findTopics);
			System.out.println( topicMapFragment2XML(tmf) );
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}
	
	/**
	 * Needs id. distance is optional and is parsed as a BigInteger, so "2" is sent as 2 and "two"
	 * fails before the call.
	 */
	private void getPSI( CParameter params )
	{
		try
		{
			if ( !params.contains("id") )
				throw new Exception("missing parameter id");
			String topicId = params.getValue("id");
			String distance = params.getValue("distance");
			_getPSI getPSI = new _getPSI();
			getPSI.setUser(user);
			getPSI.setPassword(password);
			getPSI.setId(topicId);
			if ( distance != null )
				getPSI.setDistance(new BigInteger(distance));
			
			_topicMapFragment tmf = m_service.getPSIOp(getPSI);
			System.out.println( topicMapFragment2XML(tmf) );
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}

	/**
	 * Sends only the credentials. run parses arguments for this command but does not pass them
	 * here.
	 */
	private void getTypes()
	{
		try
		{
			_getTypes getTypes = new _getTypes();
			getTypes.setUser(user);
			getTypes.setPassword(password);
			
			_topicMapFragment tmf = m_service.getTypesOp(getTypes);
			System.out.println( topicMapFragment2XML(tmf) );
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}
	
	private void getSimilarTerms( CParameter params )
	{
		try
		{
			// pflicht
			if ( !params.contains("term") )
				throw new Exception("missing parameter term");
			// Unlike the other operations, all values of "term" go into one request. testAll's two
			// putValue calls therefore send both Baum and Fledermaus, in HashSet order.
			String[] terms = params.getValues("term");
			String lang = params.getValue("lang");
			String ignoreCase = params.getValue("ignoreCase");
			
			_getSimilarTerms similarTerms = new _getSimilarTerms();
			similarTerms.setUser(user);
			similarTerms.setPassword(password);
			similarTerms.setTerm(terms);
			if ( lang != null )
				similarTerms.setLang(lang);
			if ( ignoreCase != null )
				similarTerms.setIgnoreCase(ignoreCase);
			
			_topicMapFragment tmf = m_service.getSimilarTermsOp(similarTerms);
			System.out.println(topicMapFragment2XML(tmf));
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}
	
	/**
	 * Requires url, document or both. When both are given, both are set on the request.
	 */
	private void autoClassify( CParameter params ) throws Exception
	{
		try
		{
			if ( !params.contains("url") && !params.contains("document") )
				throw new Exception("missing parameter url/document");
			
			String document = params.getValue("document");
			String url = params.getValue("url");
			String lang = params.getValue("lang");
			String ignoreCase = params.getValue("ignoreCase");
			String title = params.getValue("title");
			String description = params.getValue("description");
			String keywords = params.getValue("keywords");
			String filter = params.getValue("filter");
			String analyzeMaxWords = params.getValue("analyzeMaxWords");
			String additionalParameters = params.getValue("additionalParameters");
			
			_autoClassify autoClassify = new _autoClassify();
			autoClassify.setUser(user);
			autoClassify.setPassword(password);
			if ( document != null )
				autoClassify.setDocument(document);
			if ( url != null )
				autoClassify.setUrl(url);
			if ( lang != null )
				autoClassify.setLang(lang);
			if ( ignoreCase != null )
				autoClassify.setIgnoreCase(ignoreCase);
			if ( analyzeMaxWords != null )
				autoClassify.setAnalyzeMaxWords(analyzeMaxWords);
			if ( additionalParameters != null )
				autoClassify.setAdditionalParameters(additionalParameters);
			
			_topicMapFragment tmf = m_service.autoClassifyOp(autoClassify);
			System.out.println(topicMapFragment2XML(tmf));
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}
	
	/**
	 * Has no required parameter, and queryTerm is set even when absent, which passes null. The
	 * fragment is returned so checkLanguage can compare two calls. The method returns null after
	 * printing any failure.
	 */
	private _topicMapFragment findEvents( CParameter params ) throws Exception
	{
		try
		{
			String lang = params.getValue("lang");
			String ignoreCase = params.getValue("ignoreCase");
			String filter = params.getValue("filter");
			String searchTerm = params.getValue("queryTerm");
			String at = params.getValue("at");
			String from = params.getValue("from");
			String to = params.getValue("to");
			String pageSize = params.getValue("pageSize");
			String offset = params.getValue("offset");
			
			_findEvents findEvents = new _findEvents();
			findEvents.setUser(user);
			findEvents.setPassword(password);
			findEvents.setQueryTerm(searchTerm);
			if ( lang != null ) 
				findEvents.setLang(lang);
			if ( ignoreCase != null )
				findEvents.setIgnoreCase(ignoreCase);
			if ( at != null )
				findEvents.setAt(at);
			if ( from != null )
				findEvents.setFrom(from);
			if ( to != null )
				findEvents.setTo(to);
			if ( pageSize != null )
				findEvents.setPageSize(new BigInteger(pageSize));
			if ( offset != null )
				findEvents.setOffset(new BigInteger(offset));
			
			_topicMapFragment tmf = m_service.findEventsOp(findEvents);
			System.out.println(topicMapFragment2XML(tmf));
			return tmf;
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
		return null;
	}
	
	private void anniversary( CParameter params )
	{
		try
		{
			String refDate = params.getValue("refDate");

			_anniversary anniversary = new _anniversary();
			anniversary.setUser(user);
			anniversary.setPassword(password);
			if ( refDate != null )
				anniversary.setRefDate(refDate);
			
			_topicMapFragment tmf = m_service.anniversaryOp(anniversary);
			System.out.println( topicMapFragment2XML(tmf) );
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}

	/**
	 * Runs every operation once with fixed sample parameters, printing the command name and its
	 * parameters before each call. Each operation catches its own exceptions, so one failing call
	 * does not stop the rest.
	 */
	public void testAll()
	{
		try
		{
			CParameter params = new CParameter();
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("getTypes");
			System.out.println(params);
			System.out.println();
			getTypes();
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("findTopics");
			// Clearing is needed because putValue adds to existing sets. Without it, findEvents
			// would see queryTerm={Baum, Tschernobyl} and getValue would pick either one.
			params.clear();
			params.putValue("queryTerm", "Baum");
			System.out.println(params);
			System.out.println();
			findTopics(params);
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("getPSI");
			params.clear();
			params.putValue("id", "uba_thes_3450");
			System.out.println(params);
			System.out.println();
			getPSI(params);
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("autoClassify");
			params.clear();
			params.putValue("document", "das ist die berliner luft! in brandenburg ist die luft ganz anders. jedenfalls war das 1890 so." );
			System.out.println(params);
			System.out.println();			
			autoClassify(params);
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("getSimilarTerms");
			params.clear();
			// Two puts under one name accumulate, so the set becomes {Baum, Fledermaus}.
			params.putValue("term", "Baum");
			params.putValue("term", "Fledermaus");
			System.out.println(params);
			System.out.println();
			getSimilarTerms(params);
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("findEvents");
			params.clear();
			params.putValue("queryTerm", "Tschernobyl");
			params.putValue("from", "1985-01-01");
			params.putValue("to", "1990-12-31");
			System.out.println(params);
			System.out.println();
			findEvents(params);
			
			
			System.out.println( "\r\n---------------------------------------" );
			System.out.println("anniversary");
			params.clear();
			params.putValue("refDate", "1999");
			System.out.println(params);
			System.out.println();
			anniversary(params);
		}
		catch ( Exception x ) {
			x.printStackTrace();
		}
	}
	
	/**
	 * Prompts on the console and writes http.proxySet, http.proxyHost and http.proxyPort into the
	 * system properties. Choosing no proxy sets host and port to "" and skips their prompts.
	 */
	public void setSystemProxy()
	{
		Properties sysprop = System.getProperties();
		
		String proxySet = "";
		String proxyHost = null;
		String proxyPort = null;
		
		do
		{
			proxySet = Console.readString("use proxy (y/n) (default: no): ");
		} while ( proxySet.length()>1 && proxySet.charAt(0)!='y' && proxySet.charAt(0)!='n' );
		// Empty input means no proxy.
		if ( proxySet.length() == 0 )
		{
			proxySet = "false";
			proxyHost = "";
			proxyPort = "";
		}
		else
			if ( proxySet.charAt(0)=='y' )
				proxySet = "true";
			else
			{
				proxySet = "false";
				proxyHost = "";
				proxyPort = "";
			}
		System.out.print( "http.proxySet: " + proxySet + "\n");
		sysprop.put("http.proxySet", proxySet);
		
		// null here means the user chose a proxy, because every no-proxy branch set proxyHost to
		// "".
		if ( proxyHost == null )
		{
			proxyHost = Console.readString("proxy host (default: proxy): ");
			if ( proxyHost.length() == 0 )
				proxyHost = "proxy";
		}
		System.out.print( "http.proxyHost: " + proxyHost + "\n");
	    sysprop.put("http.proxyHost", proxyHost);
		
		if ( proxyPort == null )
		{
			int val = -1;
			do
			{
				proxyPort = Console.readString("proxy port (default: 3128): ");
				try {
					val = Integer.parseInt(proxyPort.trim());
				} catch( NumberFormatException x ){
					val = -1;
				}
			} while ( val==-1 && proxyPort.length()>0 );
			if ( proxyPort.length() == 0 )
				val = 3128;
			
			proxyPort = Integer.toString(val);
		}
		System.out.print( "http.proxyPort: " + proxyPort + "\n");
	    sysprop.put("http.proxyPort", proxyPort);
	    
	    System.setProperties(sysprop);
	}
	
	/**
	 * Empty answers fall back to the same defaults that run uses.
	 */
	public void setUser()
	{
		user = Console.readString("username: ");
		if ( user.length() == 0  ) {
			System.out.println("no username given, use default");
			user = "testuser";
		}
		password = Console.readString("password: ");
		if ( password.length() == 0 ) {
			System.out.println("no password given, use default");
			password = "YOUR_PASSWORD";
		}
	}
	
	public static void main( String[] args  )	throws Exception
	{
		XTMTestClient testClient = new XTMTestClient();
		testClient.run(args);
	}

	/**
	 * The endpoint is fixed, and credentials come from the xtm.user and xtm.password system
	 * properties. The first argument picks a command case-insensitively. No arguments or an
	 * unknown command prints the usage text.
	 */
	public void run( String[] args ) throws Exception {
		URL url = new URL("http://xtm.example/service-xtm-2.0/xtm/soap");
		setServiceUrl(url);
		
		user = System.getProperty("xtm.user", "testuser");
		password = System.getProperty("xtm.password", "YOUR_PASSWORD");
		if (args.length == 0)
		{
			printUsage();
		}
		else 
		{
			String szCmd = args[0];
			if ( szCmd.equalsIgnoreCase("testAll") )
				testAll();
			else if ( szCmd.equalsIgnoreCase("getTypes") ) {
				// Passing from=1 and length=args.length-1 covers every argument after the command.
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "getTypes, received parameters: " + params );
				getTypes();
			}
			else if ( szCmd.equalsIgnoreCase("autoClassify") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "autoClassify, received parameters: " + params );
				autoClassify(params);
			}
			else if ( szCmd.equalsIgnoreCase("findTopics") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "findTopics, received parameters: " + params );
				findTopics(params);
			}			
			else if ( szCmd.equalsIgnoreCase("getPSI") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "getPSI, received parameters: " + params );
				getPSI(params);
			}
			else if ( szCmd.equalsIgnoreCase("getSimilarTerms") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "getSimilarTerms, received parameters: " + params );
				getSimilarTerms(params);
			}
			else if ( szCmd.equalsIgnoreCase("anniversary") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "anniversary, received parameters: " + params );
				anniversary(params);
			}
			else if ( szCmd.equalsIgnoreCase("findEvents") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "findEvents, received parameters: " + params );
				findEvents(params);
			}
			else if ( szCmd.equalsIgnoreCase("checkLanguage") ) {
				CParameter params = extractParameters(args,1,args.length-1);
				System.err.println( "checkLanguage, received parameters: " + params );
				// replace the language instead of adding a second value
				params.m_params.remove("lang");
				params.putValue("lang", "de");
				_topicMapFragment tf1 = findEvents(params);
				// findEvents returns null after printing its failure; then there is nothing to compare.
				if ( tf1 == null )
					return;
				if ( tf1.getListExcerpt() != null )
					tf1.getListExcerpt().getTotalSize();
				// replace the language instead of adding a second value
				params.m_params.remove("lang");
				params.putValue("lang", "en");
				_topicMapFragment tf2 = findEvents(params);
				if ( tf2 == null )
					return;
				// Topics from the two replies count as the same only if _topic's equals and
				// hashCode say so.
				_topic[] tp1 = tf1.getTopicMap().getTopic();
				HashSet ts1 = new HashSet();
				for ( int i=0; tp1 != null && i<tp1.length; i++ ) { ts1.add(tp1[i]); }
				_topic[] tp2 = tf2.getTopicMap().getTopic();
				HashSet ts2 = new HashSet();
				for ( int i=0; tp2 != null && i<tp2.length; i++ ) { ts2.add(tp2[i]); }
				// Each language's topics that the other lacks are reported under its own message.
				HashSet german = new HashSet(ts1);
				// german keeps the unreduced German set, so ts2 loses every shared topic. With
				// ts1={A,B} and ts2={B,C}, ts1 becomes {A} and ts2 becomes {C}. Subtracting the
				// already-reduced ts1 would leave ts2={B,C} and wrongly list B as English-only.
				ts1.removeAll(ts2);
				ts2.removeAll(german);
				if ( !ts1.isEmpty() )
				{
					System.err.println("these topics are available in german only");
					System.err.println(ts1);
				}
				if ( !ts2.isEmpty() )
				{
					System.err.println("these topics are available in english only");
					System.err.println(ts2);
				}
				if ( ts1.isEmpty() && ts2.isEmpty() )
				{
					System.err.println("every topic is found in english and german");
				}
			}
			else
			{
				printUsage();
			}
		}
	}

	public void printUsage()
	{
		System.err.println( 
				"XTMTestClient {cmd} [{parameters}]\r\n" +
				"\n" +
				"Commands:\r\n" +
				"\ttestAll\r\n" +
				"\tgetTypes\r\n" +
				"\tautoClassify\r\n" +
				"\tfindTopics\r\n" +
				"\tgetPSI\r\n" +
				"\tfindEvents\r\n" +
				"\tanniversary\r\n" +
				"\tgetSimilarTerms");
	}
	
	/**
	 * Builds the document by string concatenation. Fragment children sit one INDENT deep, so a
	 * topic is at 8 spaces and its baseName at 12. The default namespace is read from the stub's
	 * type description, and listExcerpt carries only the attributes whose values are non-null.
	 */
	public String topicMapFragment2XML( _topicMapFragment tf )
	{
		String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\r\n";
		xml +=
			"<topicMapFragment xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " +
				"xmlns:xlink=\"http://www.w3.org/1999/xlink\" xmlns=\"" + 
				_topicMapFragment.getTypeDesc().getXmlType().getNamespaceURI() + "\">\r\n";
		
		_topicMapFragment_listExcerpt le = tf.getListExcerpt();
		if ( le != null ){
			xml += INDENT + "<listExcerpt";
			if ( le.getTotalSize() != null )
				xml += " totalSize=\"" + le.getTotalSize() + "\"";
			if ( le.getPageSize()  != null )
				xml += " pageSize=\"" + le.getPageSize() + "\"";
			if ( le.getOffset()    != null )
				xml += " offset=\""   + le.getOffset() + "\"";
			xml += "/>\r\n";
		}
		
		if ( null != tf.getRequestParameters() ) {
			xml += INDENT + "<requestParameters>\r\n";
			// The request parameters are written as their toString() text on one line.
			xml += INDENT + INDENT + tf.getRequestParameters() + "\r\n";
			xml += INDENT + "</requestParameters>\r\n";
		}
		
		// indexedDocument2XML returns "" when the fragment has no indexed document, so this append
		// adds nothing then.
		xml += indexedDocument2XML( INDENT, tf.getIndexedDocument() );
		
		xml += topicMap2XML( INDENT, tf.getTopicMap() );
		
		xml +=  "</topicMapFragment>\r\n";
		return xml;
	}
	
	/**
	 * Writes only the non-null fields, always in the fixed order lang, timestamp, title, at, from,
	 * to, uri, stopwords, unknownword. A null document gives "".
	 */
	public String indexedDocument2XML( String indent, _topicMapFragment_indexedDocument id )
	{
		if ( null != id )
		{
			String xml = indent + "<indexedDocument>\r\n";
			
			if ( id.getLang() != null )
				xml += indent + INDENT + "<lang>" + id.getLang() + "</lang>\r\n";
			if ( id.getTimestamp() != null )
				xml += indent + INDENT + "<timestamp>" + id.getTimestamp() + "</timestamp>\r\n";
			if ( id.getTitle() != null )
				xml += indent + INDENT + "<title>" + id.getTitle() + "</title>\r\n";
			if ( id.getAt() != null )
				xml += indent + INDENT + "<at>" + id.getAt() + "</at>\r\n";
			if ( id.getFrom() != null )
				xml += indent + INDENT + "<from>" + id.getFrom() + "</from>\r\n";
			if ( id.getTo() != null )
				xml += indent + INDENT + "<to>" + id.getTo() + "</to>\r\n";
			if ( id.getUri() != null )
				xml += indent + INDENT + "<uri>" + id.getUri() + "</uri>\r\n";
			
			if ( id.getStopwords() != null )
			{
				// Words are joined by single spaces with none after the last, and the closing tag
				// follows the last word, so ["der","die"] with indent "    " gives
				// "        <stopwords>der die</stopwords>".
				xml += indent + INDENT + "<stopwords>";
				String[] sw = id.getStopwords();
				for ( int i=0; i<sw.length; i++ )
				{
					xml += sw[i];
					if ( i+1 < sw.length )
						xml += " ";
				}
				
				xml += "</stopwords>\r\n";
			}
			
			// Joined the same way as stopwords: single spaces, none after the last word.
			if ( id.getUnknownword() != null )
			{
				xml += indent + INDENT + "<unknownword>";
				String[] uw = id.getUnknownword();
				for ( int i=0; i<uw.length; i++ )
				{
					xml += uw[i];
					if ( i+1 < uw.length )
						xml += " ";
				}
				
				xml += "</unknownword>\r\n";
			}
			
			xml += indent + "</indexedDocument>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Writes all topics before all associations, each one INDENT deeper. Without any topics or
	 * associations it still emits an empty topicMap element.
	 */
	public String topicMap2XML( String indent, _topicMap tm )
	{
		String xml = indent + "<topicMap>\r\n";
		
		_topic[] tp = tm.getTopic();
		if ( tp != null )
			for ( int i=0; i<tp.length; i++ )
				xml += topic2XML( indent + INDENT, tp[i] );
		
		_association[] as = tm.getAssociation();
		if ( as != null )
			for ( int i=0; i<as.length; i++ )
				xml += association2XML( indent + INDENT, as[i] );
		
		xml += indent + "</topicMap>\r\n";
		return xml;
	}
	
	/**
	 * Children follow in the order instanceOf, baseName, occurrence, subjectIdentity. A null id is
	 * concatenated as the text "null".
	 */
	public String topic2XML( String indent, _topic tp )
	{
		String xml = indent + "<topic id=\"" + tp.getId() + "\">\r\n";
		
		_instanceOf[] io = tp.getInstanceOf();
		if ( io != null )
			for ( int i=0; i<io.length; i++ )
				xml  +=  instanceOf2XML( indent + INDENT, io[i] );
		
		_baseName[] bn = tp.getBaseName();
		if ( bn != null )
			for ( int i=0; i<bn.length; i++ )
				xml  +=  baseName2XML( indent + INDENT, bn[i] );
		
		_occurrence[] oc = tp.getOccurrence();
		if ( oc != null )
			for ( int i=0; i<oc.length; i++ )
				xml  +=  occurrence2XML( indent + INDENT, oc[i] );
		
		xml  +=  subjectIdentity2XML( indent + INDENT, tp.getSubjectIdentity() );
		xml +=  indent + "</topic>\r\n";
		return xml;
	}

	/**
	 * Scope comes first, then the name string, then any variants, each one level deeper.
	 */
	public String baseName2XML( String indent, _baseName bm )
	{
		String xml = indent + "<baseName>\r\n";
		
		xml += scope2XML( indent + INDENT, bm.getScope() );
		xml += indent + INDENT + "<baseNameString>" + bm.getBaseNameString() + "</baseNameString>\r\n";
	
		_variant[] vr = bm.getVariant();
		if ( null != vr )
		{
			for ( int i=0; i<vr.length; i++ )
				xml += variant2XML( indent + INDENT, vr[i] );
		}
		xml += indent + "</baseName>\r\n";
		return xml;
	}

	/**
	 * Writes topicRefs, then resourceRefs, then subjectIndicatorRefs. Each list may be absent. A
	 * null scope gives "", so callers can append the result unconditionally.
	 */
	public String scope2XML( String indent, _scope sc )
	{
		if ( null != sc )
		{
			String xml = indent + "<scope>\r\n";
			_topicRef[] tr = sc.getTopicRef();
			if ( null != tr )
				for ( int i=0; i<tr.length; i++ )
					xml += topicRef2XML( indent + INDENT, tr[i] );
			
			_resourceRef[] rr = sc.getResourceRef();
			if ( null != rr )
				for ( int i=0; i<rr.length; i++ )
					xml += resourceRef2XML( indent + INDENT, rr[i] );
			
			_subjectIndicatorRef[] sr = sc.getSubjectIndicatorRef();
			if ( null != sr )
				for ( int i=0; i<sr.length; i++ )
					xml += subjectIndicatorRef2XML( indent + INDENT, sr[i] );
			
			xml += indent + "</scope>\r\n";
			return xml;
		}
		return "";
	}

	/**
	 * Uses the xlink:href attribute, whose prefix the root element declares. subjectIndicatorRef
	 * and resourceRef use a plain href instead.
	 */
	public String topicRef2XML( String indent, _topicRef tr )
	{
		if ( null != tr )
		{
			return indent + "<topicRef xlink:href=\"" + tr.getHref() + "\"/>\r\n";
		}
		return "";
	}
	
	/**
	 * An instanceOf holds at most one topicRef and one subjectIndicatorRef. Those helpers return
	 * "" for null, so a missing part is simply skipped.
	 */
	public String instanceOf2XML( String indent, _instanceOf io )
	{
		if ( null != io )
		{
			String xml = indent + "<instanceOf>\r\n";
			xml += topicRef2XML( indent + INDENT, io.getTopicRef() );
			xml += subjectIndicatorRef2XML( indent + INDENT, io.getSubjectIndicatorRef() );
			xml += indent + "</instanceOf>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Writes resourceData, resourceRef, instanceOf and scope in that order. Each empty part
	 * contributes nothing.
	 */
	public String occurrence2XML( String indent, _occurrence oc )
	{
		if ( null != oc )
		{
			String xml = indent + "<occurrence>\r\n";
			xml += resourceData2XML( indent + INDENT, oc.getResourceData() );
			xml += resourceRef2XML( indent + INDENT, oc.getResourceRef() );
			xml += instanceOf2XML( indent + INDENT, oc.getInstanceOf() );
			xml += scope2XML( indent + INDENT, oc.getScope() );
			xml += indent + "</occurrence>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Writes topicRefs, then subjectIndicatorRefs, then the single resourceRef.
	 */
	public String subjectIdentity2XML( String indent, _subjectIdentity si )
	{
		if ( null != si )
		{
			String xml = indent + "<subjectIdentity>\r\n";
			_topicRef[] tr = si.getTopicRef();
			if ( null != tr )
				for ( int i=0; i<tr.length; i++ )
					xml += topicRef2XML( indent + INDENT, tr[i] );
			
			_subjectIndicatorRef[] sr = si.getSubjectIndicatorRef();
			if ( null != sr )
				for ( int i=0; i<sr.length; i++ )
					xml += subjectIndicatorRef2XML( indent + INDENT, sr[i] );
			
			xml += resourceRef2XML( indent + INDENT, si.getResourceRef() );
			xml += indent + "</subjectIdentity>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Recurses into nested variants, one INDENT deeper per level. The recursion ends where
	 * getVariant returns null or an empty array.
	 */
	public String variant2XML( String indent, _variant vr )
	{
		if ( null != vr )
		{
			String xml = indent + "<variant>\r\n";
			xml += parameters2XML( indent + INDENT, vr.getParameters() );
			xml += variantName2XML( indent + INDENT, vr.getVariantName() );
			
			_variant[] vrs =  vr.getVariant();
			if ( null != vrs )
				for ( int i=0; i<vrs.length; i++ )
					xml += variant2XML( indent + INDENT, vrs[i] );
			xml += indent + "</variant>\r\n";
			return xml;
		}
		return "";
	}
	
	public String parameters2XML( String indent, _parameters pr )
	{
		if ( null != pr )
		{
			String xml = indent + "<parameters>\r\n";
			_topicRef[] tr = pr.getTopicRef();
			if ( null != tr )
				for ( int i=0; i<tr.length; i++ )
					xml += topicRef2XML( indent + INDENT, tr[i] );
			
			_subjectIndicatorRef[] sr = pr.getSubjectIndicatorRef();
			if ( null != sr )
				for ( int i=0; i<sr.length; i++ )
					xml += subjectIndicatorRef2XML( indent + INDENT, sr[i] );
			xml += indent + "</parameters>\r\n";
			return xml;
		}
		return "";
	}
	
	public String variantName2XML( String indent, _variantName vn )
	{
		if ( null != vn )
		{
			String xml = indent + "<variantName>\r\n";
			xml += resourceData2XML( indent + INDENT, vn.getResourceData() );
			xml += resourceRef2XML( indent + INDENT, vn.getResourceRef() );
			
			xml += indent + "</variantName>\r\n";
			return xml;
		}
		return "";
	}
	
	public String subjectIndicatorRef2XML( String indent, _subjectIndicatorRef sr )
	{
		if ( null != sr )
		{
			return indent + "<subjectIndicatorRef href=\"" + sr.getHref() + "\"/>\r\n";
		}
		return "";
	}
	
	public String resourceRef2XML( String indent, _resourceRef rr )
	{
		if ( null != rr )
		{
			// A missing title is concatenated as title="null".
			return indent + 
				"<resourceRef href=\"" + rr.getHref() + "\" title=\"" + rr.getTitle() + "\"/>\r\n";
		}
		return "";
	}
	
	public String resourceData2XML( String indent, _resourceData rd )
	{
		if ( null != rd )
		{
			// The value is written as element text exactly as returned.
			return indent + "<resourceData>" + rd.getValue() + "</resourceData>\r\n";
		}
		return "";
	}

	/**
	 * Writes instanceOf, then scope, then every member.
	 */
	public String association2XML( String indent, _association as )
	{
		if ( null != as )
		{
			String xml = indent + "<association>\r\n";
			xml += instanceOf2XML( indent + INDENT, as.getInstanceOf() );
			xml += scope2XML( indent + INDENT, as.getScope() );
		
			_member[] mb = as.getMember();
			if ( null != mb )
				for ( int i=0; i<mb.length; i++ )
					xml = xml + member2XML( indent + INDENT, mb[i] );
			
			xml += indent + "</association>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Writes all topicRefs, resourceRefs and subjectIndicatorRefs before the roleSpec.
	 */
	public String member2XML( String indent, _member mb )
	{
		if ( null != mb )
		{
			String xml = indent + "<member>\r\n";
			
			_topicRef[] tr = mb.getTopicRef(); 
			if ( null != tr )
				for ( int i=0; i<tr.length; i++ )
					xml += topicRef2XML( indent + INDENT, tr[i] );
			
			_resourceRef[] rr = mb.getResourceRef(); 
			if ( null != rr )
				for ( int i=0; i<rr.length; i++ )
					xml += resourceRef2XML( indent + INDENT, rr[i] );
			
			_subjectIndicatorRef[] sr = mb.getSubjectIndicatorRef(); 
			if ( null != sr )
				for ( int i=0; i<sr.length; i++ )
					xml += subjectIndicatorRef2XML( indent + INDENT, sr[i] );
			
			xml += roleSpec2XML( indent + INDENT, mb.getRoleSpec() );
			
			xml += indent + "</member>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Writes the subjectIndicatorRef before the topicRef, the reverse of the order used by
	 * instanceOf2XML.
	 */
	public String roleSpec2XML( String indent, _roleSpec rs )
	{
		if ( null != rs )
		{
			String xml = indent + "<roleSpec>\r\n";
			xml += subjectIndicatorRef2XML( indent + INDENT, rs.getSubjectIndicatorRef() );
			xml += topicRef2XML( indent + INDENT, rs.getTopicRef() );
			xml += indent + "</roleSpec>\r\n";
			return xml;
		}
		return "";
	}
	
	/**
	 * Multimap from a parameter name to a HashSet of values. Repeated identical values collapse,
	 * and the order of values is unspecified. run reaches into m_params directly to replace a
	 * value.
	 */
	public static class CParameter
	{
		/**
		 * Each key maps to a Set that holds at least one value, because only putValue adds keys
		 * and it adds the value at once. getValue relies on this when it calls iterator().next().
		 */
		private Hashtable m_params = new Hashtable();
		
		public void clear() 
		{
			m_params.clear();
		}
		
		/**
		 * Returns the table's live key set, so removing a name from it also removes that
		 * parameter.
		 */
		public Collection names() 
		{
			return m_params.keySet();
		}
		
		public boolean contains( String name ) 
		{
			return m_params.containsKey(name);
		}
		
		/**
		 * Returns null when the name is absent. Otherwise it returns all values, in the set's
		 * iteration order.
		 */
		public String[] getValues( String name )
		{
			if ( m_params.containsKey(name) )
				return (String[]) ((Set)m_params.get(name)).toArray(new String[]{});
			return null; 
		}
		
		/**
		 * Returns one value, the first in HashSet iteration order, which need not be the first one
		 * given. With term=Baum and term=Fledermaus, either value may come back.
		 */
		public String getValue( String name )
		{
			if ( !m_params.containsKey(name) )
				return null;
			return (String)((Set)m_params.get(name)).iterator().next();
		}
		
		/**
		 * Returns 0 when the name is absent. A present but non-numeric value throws
		 * NumberFormatException.
		 */
		public int getInteger(String name) throws NumberFormatException
		{
			String value = getValue(name);
			if ( value == null )
				return 0;
			return Integer.parseInt(value);
		}
		
		/**
		 * Creates the set on the first value for a name. Adding an already present value changes
		 * nothing.
		 */
		public void putValue( String name, String value )
		{
			Set values = (Set) m_params.get(name);
			if ( values == null )
			{
				values = new HashSet();
				m_params.put(name, values);
			}
			values.add(value);
		}

		/**
		 * Produces "name=value " for every value, with a trailing space, in unspecified order.
		 * queryTerm=Baum gives "queryTerm=Baum ", and no parameters give "".
		 */
		public String toString()
		{
			String s = "";
			Iterator itNames = m_params.keySet().iterator();
			while ( itNames.hasNext() )
			{
				String name = (String) itNames.next();
				Iterator itValues = ((Set)m_params.get(name)).iterator();
				while ( itValues.hasNext() )
				{
					s += name + "=" + itValues.next() + " ";
				}
			}
			return s;
		}
		
	}
	
	/**
	 * Reads args[from] through args[from+length-1], so from+length must not exceed args.length. It
	 * splits each argument at the first '=', so "filter=a=b" yields name filter with value a=b.
	 * Arguments without '=' are ignored, and repeated names accumulate values.
	 */
	public CParameter extractParameters( String[] args, int from, int length )
	{
		CParameter props = new CParameter();
		for ( int i=from; i < from+length; i++ )
		{
			String arg = args[i];
			int n = arg.indexOf('=');
			if ( n != -1 )
			{
				String name = arg.substring(0,n);
				String value = arg.substring(n+1,arg.length());
				props.putValue(name, value);
			}
		}
		
		return props;
	}
}
