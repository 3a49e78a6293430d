/*
 * Runs XTMTestClient's commands end to end against stubs/XtmService.java, which startService
 * launches as a second JVM on a free port. The HTTP proxy properties point at that same port, so
 * any request the client makes reaches that process. Each test calls the client through capture,
 * which sends standard output and standard error into one buffer, and then checks the printed
 * text. Tests that read the console first assign their typed lines to the shared field typed,
 * because the replacement System.in reads from whatever stream that field holds at the time.
 */
package com.lordevik.taxi.webservice.xtm;

import static org.junit.Assert.*;

import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment;
import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment_indexedDocument;
import com.lordevik.taxi.webservice.xtm.stubs._topicMapFragment_listExcerpt;
import com.lordevik.taxi.webservice.xtm.stubs.xtm.*;

import java.io.*;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the client's jobs against the stand-in service of stubs/, reached through the proxy
 * properties, which Axis reads once per JVM and so are set before the first call.
 */
public class XTMTestClientTest 
{
	/**
	 * The child JVM running XtmService, kept so that stopService can end it.
	 */
	private static Process service;
	/**
	 * Serves as both the service's listening port and the proxy port, and
	 * setSystemProxyAsksAgainForABadPort types it back in.
	 */
	private static String port;
	/**
	 * Starts empty, so a console read before any test assigns lines gets end of stream (-1) rather
	 * than blocking.
	 */
	private static InputStream typed = InputStream.nullInputStream();
	
	/**
	 * Lets capture run code that throws checked exceptions, such as main, without wrapping them.
	 */
	interface Call { void run() throws Exception; }
	
	@BeforeClass
	public static void startService() throws Exception
	{
		// Binding port 0 asks the system for a free port. The try-with-resources block closes the
		// socket before the child starts, because the child could not bind the port while this
		// socket holds it.
		try ( ServerSocket socket = new ServerSocket(0) ) {
			port = String.valueOf(socket.getLocalPort());
		}
		// Uses the running JDK's java in single-file source mode. Both this path and the service's
		// own stubs/topicmap.xtm are relative, so the tests must run from the project root.
		service = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/XtmService.java", port)
			.redirectErrorStream(true).start();
		// Waits until the service prints its first line, which comes after server.start(), so that
		// no test sends a request before the server listens. A null line means the process ended
		// without writing anything.
		assertNotNull( new BufferedReader(new InputStreamReader(service.getInputStream())).readLine() );
		// Sends every plain HTTP request through localhost at the service's port, so a client URL
		// with any host name, like the one in setUserIsSentWithTheRequests, still reaches the
		// local service.
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", port);
		// Console reads standard input through one reader, so each test hands it its lines here.
		System.setIn( new InputStream() { public int read() throws IOException { return typed.read(); } } );
	}
	
	@AfterClass
	public static void stopService()
	{
		// Ends the child process so that it does not stay alive and keep holding the port after
		// the test class finishes.
		service.destroy();
	}
	
	/**
	 * Runs call while System.out and System.err both write to one buffer, and returns what was
	 * written.
	 */
	private static String capture( Call call ) throws Exception
	{
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The stream is created with autoflush on so that println output reaches the buffer at
		// once. setErr must come after this line because it reuses the new System.out.
		System.setOut(new PrintStream(buffer, true));
		System.setErr(System.out);
		try {
			call.run();
		} finally {
			// Restoring the streams in finally keeps them restored even when call throws, so later
			// tests and JUnit's own reporting print to the real console.
			System.setOut(out);
			System.setErr(err);
		}
		// Dropping carriage returns lets the assertions use \n whatever the platform's line
		// separator is.
		return buffer.toString().replace("\r", "");
	}
	
	private static String run( String... args ) throws Exception
	{
		// Calls the static entry point with the given arguments, exactly as a command line would.
		return capture(() -> XTMTestClient.main(args));
	}
	
	@Test
	public void usageWithoutOrWithAnUnknownCommand() throws Exception
	{
		// With no command, and with an unknown one, the usage text is expected. The second
		// assertion checks that the usage text lists the commands.
		assertTrue( run().contains("XTMTestClient {cmd} [{parameters}]") );
		assertTrue( run("nonsense").contains("\tgetSimilarTerms") );
	}
	
	@Test
	public void testAllRunsEverySevenSteps() throws Exception
	{
		String out = run("TESTALL");
		for ( String found : new String[] { "<topic id=\"event\">", "<listExcerpt totalSize=\"2\"", "uba_thes_3450",
				"<at>1890</at>", "<topic id=\"berlin\">", "uba_thes_2210", "ev_tschernobyl", "ev_mauerfall" } )
			assertTrue( found, out.contains(found) );
		// Splitting on "<topicMapFragment " gives one more part than there are opening tags. For
		// example, seven fragments give eight parts. The trailing space keeps closing tags out of
		// the count.
		assertEquals( 7, out.split("<topicMapFragment ").length - 1 );
	}
	
	@Test
	public void getTypes() throws Exception
	{
		String out = run("getTypes");
		assertTrue( out.contains("<topic id=\"place\">") );
		// Among the type topics returned, no thesaurus topic is expected.
		assertFalse( out.contains("uba_thes") );
	}
	
	@Test
	public void findTopics() throws Exception
	{
		String out = run("findTopics", "queryTerm=baum", "searchType=beginsWith", "lang=de", "path=term", "fields=names", "pageSize=5", "offset=0");
		// The service's page writes the match count into totalSize and echoes pageSize and offset,
		// so this line expects exactly one topic whose name starts with baum.
		assertTrue( out.contains("<listExcerpt totalSize=\"1\" pageSize=\"5\" offset=\"0\"/>") );
		assertTrue( out.contains("<topic id=\"uba_thes_3450\">") );
	}
	
	@Test
	public void getPSIWithItsNeighbourhood() throws Exception
	{
		// With distance=1 the service adds the topics that share an association with the id, and
		// returns each association whose members are all in that set. This is why a neighbour
		// topic and a roleSpec are expected.
		String out = run("getPSI", "id=uba_thes_3450", "distance=1");
		assertTrue( out.contains("<topic id=\"uba_thes_5120\">") );
		assertTrue( out.contains("<roleSpec>") );
	}
	
	@Test
	public void getPSIOfAnUnknownIdPrintsTheFault() throws Exception
	{
		// The service throws on an unknown id, and its message comes back as the SOAP fault
		// string, which the client is expected to print.
		assertTrue( run("getPSI", "id=nothing").contains("unknown topic id nothing") );
	}
	
	@Test
	public void getSimilarTermsOfTwoTerms() throws Exception
	{
		// The service collects repeated parameter names into one list, so both terms are matched
		// in one request.
		String out = run("getSimilarTerms", "term=Luft", "term=Wald");
		assertTrue( out.contains("uba_thes_4411") && out.contains("uba_thes_5120") );
	}
	
	@Test
	public void autoClassifyAnUrl() throws Exception
	{
		Path text = Files.createTempFile("text", ".txt");
		// The service opens the url itself with URL.openStream, so a file: URI on this machine
		// works.
		Files.writeString(text, "die berliner luft im jahr 1989 war rauchig");
		String url = text.toUri().toString();
		String out = run("autoClassify", "url=" + url);
		assertTrue( out.contains("<uri>" + url + "</uri>") );
		// Words are split on anything that is not a letter or a digit. die, im and war are in the
		// service's STOPWORDS set, 1989 is the first four-digit word and becomes at, and jahr and
		// rauchig match no topic name, so they are reported as unknown.
		assertTrue( out.contains("<stopwords>die im war</stopwords>") );
		assertTrue( out.contains("<unknownword>jahr rauchig</unknownword>") );
		// berliner is expected to hit the topic berlin because the service matches each word that
		// begins with a topic name.
		assertTrue( out.contains("<topic id=\"berlin\">") && out.contains("<at>1989</at>") );
	}
	
	@Test
	public void findEventsBetweenTwoDates() throws Exception
	{
		String out = run("findEvents", "from=1986-01-01", "to=1989-12-31");
		// The service compares each event date only up to the length of the bound, and three
		// events fall within these dates.
		assertTrue( out.contains("<listExcerpt totalSize=\"3\"") );
		assertTrue( out.contains("ev_sandoz") && !out.contains("ev_einheit") );
	}
	
	@Test
	public void anniversaryOnADate() throws Exception
	{
		String out = run("anniversary", "refDate=2026-04-26");
		// The service keeps an event only if its month and day equal those of refDate and its year
		// lies a positive multiple of ten years earlier.
		assertTrue( out.contains("ev_tschernobyl") && !out.contains("ev_sandoz") );
	}
	
	@Test
	public void checkLanguageReportsBothDifferences() throws Exception
	{
		// A given lang, here one that a HashSet yields before "de", is replaced for the German call.
		String out = run("checkLanguage", "lang=cs", "from=1986-01-01", "to=1992-12-31");
		// The service echoes every parameter except password in requestParameters, so this shows
		// which user and language the German call sent.
		assertTrue( out.contains("user=testuser lang=de from") );
		assertTrue( out.contains("available in german only\n[ev_sandoz]") );
		assertTrue( out.contains("available in english only\n[ev_rio]") );
		// A failed findEvents call, here for a bad pageSize, ends the command; an empty answer has no differences.
		assertTrue( run("checkLanguage", "pageSize=x").contains("NumberFormatException") );
		assertTrue( run("checkLanguage", "from=2100-01-01").contains("every topic is found in english and german") );
	}
	
	@Test
	public void setUserIsSentWithTheRequests() throws Exception
	{
		// The first line gives the user name, and the empty second line leaves the password unset.
		typed = new ByteArrayInputStream("alice\n\n".getBytes());
		XTMTestClient client = new XTMTestClient();
		// The example host is reached only through the proxy properties set in startService.
		client.setServiceUrl(new URL("http://xtm.example/service-xtm-2.0/xtm/soap"));
		String out = capture(() -> { client.setUser(); client.testAll(); });
		assertTrue( out.contains("no password given, use default") );
		// This is the echoed requestParameters, so it shows that the user entered here is sent
		// with the testAll requests.
		assertTrue( out.contains("user=alice queryTerm=Baum") );
	}
	
	@Test
	public void setSystemProxyAsksAgainForABadPort() throws Exception
	{
		// The answers are: use a proxy, the host, a port that is not a number, and then the real
		// port. Typing back localhost and the service's port leaves the proxy properties
		// unchanged, so tests that run after this one still reach the service.
		typed = new ByteArrayInputStream(("y\nlocalhost\nabc\n" + port + "\n").getBytes());
		String out = capture(() -> new XTMTestClient().setSystemProxy());
		// "proxy port" printed twice shows that the prompt was repeated after abc.
		assertEquals( 2, out.split("proxy port").length - 1 );
		assertEquals( "true", System.getProperty("http.proxySet") );
		assertEquals( "localhost", System.getProperty("http.proxyHost") );
		assertEquals( port, System.getProperty("http.proxyPort") );
	}
	
	@Test
	public void aMissingRequiredParameterSendsNothing() throws Exception
	{
		// Each pair holds a command and the name the error message is expected to give. For
		// autoClassify that name is url/document, since either of the two parameters will do.
		String[][] calls = { { "findTopics", "queryTerm" }, { "getPSI", "id" }, { "getSimilarTerms", "term" },
				{ "autoClassify", "url/document" } };
		for ( String[] call : calls )
		{
			// Passing lang=de means the arguments are not empty, yet the required parameter is
			// still missing.
			String out = run(call[0], "lang=de");
			assertTrue( out.contains("missing parameter " + call[1]) );
			assertFalse( out.contains("<topicMapFragment") );
		}
	}
	
	@Test
	public void badValuesFailBeforeAnyRequest() throws Exception
	{
		// Unknown searchType and fields values, and a pageSize that is not a number, are each
		// expected to print the exception and no fragment.
		assertTrue( run("findTopics", "queryTerm=a", "searchType=somewhere").contains("IllegalArgumentException") );
		assertTrue( run("findTopics", "queryTerm=a", "fields=some").contains("IllegalArgumentException") );
		String out = run("findTopics", "queryTerm=a", "pageSize=ten");
		assertTrue( out.contains("NumberFormatException") && !out.contains("<topicMapFragment") );
	}
	
	@Test
	public void extractParametersSplitsAtTheFirstEqualsAndCollapsesRepeats()
	{
		// The bounds 1 and 6 must take in index 6, the last element, because the "=v" argument is
		// expected to be parsed.
		XTMTestClient.CParameter params = new XTMTestClient().extractParameters(
				new String[] { "getSimilarTerms", "term=a", "term=b", "term=a", "x=y=z", "loose", "=v" }, 1, 6);
		String[] terms = params.getValues("term");
		// Sorting is needed because the repeated values are collapsed with no fixed order: a, b, a
		// becomes {a, b}.
		Arrays.sort(terms);
		assertArrayEquals( new String[] { "a", "b" }, terms );
		// Only the first equals sign splits, so x=y=z gives key x and value y=z. loose has no
		// equals sign and is dropped, and =v gives the empty key.
		assertEquals( "y=z", params.getValue("x") );
		assertEquals( "v", params.getValue("") );
		assertFalse( params.contains("loose") );
		assertNull( params.getValue("loose") );
	}
	
	@Test
	public void topicMapFragment2XMLWritesEveryKindOfElement()
	{
		// The same topicRef is reused in the scope, the roleSpec and the member, so each of those
		// prints the same xlink:href.
		_topicRef de = new _topicRef();
		de.setHref("#de");
		_scope scope = new _scope();
		scope.setTopicRef(new _topicRef[] { de });
		_variantName sortName = new _variantName();
		sortName.setResourceData(new _resourceData("baum"));
		// A variant nested inside another variant checks that the writer recurses.
		_variant inner = new _variant();
		inner.setVariantName(sortName);
		_variant outer = new _variant();
		outer.setVariant(new _variant[] { inner });
		_baseName name = new _baseName();
		name.setScope(scope);
		name.setBaseNameString("Baum");
		name.setVariant(new _variant[] { outer });
		_occurrence occurrence = new _occurrence();
		occurrence.setScope(scope);
		occurrence.setResourceData(new _resourceData("Holz"));
		_topic topic = new _topic();
		topic.setId("t1");
		topic.setBaseName(new _baseName[] { name });
		topic.setOccurrence(new _occurrence[] { occurrence });
		_roleSpec role = new _roleSpec();
		role.setTopicRef(de);
		_member member = new _member();
		member.setRoleSpec(role);
		member.setTopicRef(new _topicRef[] { de });
		_association association = new _association();
		association.setMember(new _member[] { member });
		_topicMap topicMap = new _topicMap();
		topicMap.setTopic(new _topic[] { topic });
		topicMap.setAssociation(new _association[] { association });
		_topicMapFragment_indexedDocument document = new _topicMapFragment_indexedDocument();
		document.setLang("de");
		document.setStopwords(new String[] { "der", "die" });
		document.setUnknownword(new String[] { "wort" });
		_topicMapFragment_listExcerpt excerpt = new _topicMapFragment_listExcerpt();
		excerpt.setTotalSize(BigInteger.TEN);
		_topicMapFragment fragment = new _topicMapFragment();
		fragment.setListExcerpt(excerpt);
		fragment.setIndexedDocument(document);
		fragment.setTopicMap(topicMap);
		
		String xml = new XTMTestClient().topicMapFragment2XML(fragment).replace("\r", "");
		// Only totalSize is set, so listExcerpt is expected with no other attributes, as the first
		// child, indented four spaces.
		assertTrue( xml.contains("xmlns=\"http://xtm.example/service-xtm-2.0/xtm\">\n    <listExcerpt totalSize=\"10\"/>\n") );
		// The stopword array is expected as one element whose values are joined by spaces.
		assertTrue( xml.contains("<stopwords>der die</stopwords>\n        <unknownword>wort</unknownword>") );
		// Each nesting level adds four spaces of indent, so this also checks the depth of the
		// inner variant.
		assertTrue( xml.contains("<scope>\n                    <topicRef xlink:href=\"#de\"/>\n                </scope>\n"
				+ "                <baseNameString>Baum</baseNameString>\n                <variant>\n"
				+ "                    <variant>\n                        <variantName>\n"
				+ "                            <resourceData>baum</resourceData>") );
		// The writer is expected to put resourceData before scope, which is not the order in which
		// _occurrence declares its elements.
		assertTrue( xml.contains("<occurrence>\n                <resourceData>Holz</resourceData>\n                <scope>") );
		// Inside member, topicRef is expected before roleSpec, which is again not _member's
		// declared order.
		assertTrue( xml.contains("<member>\n                <topicRef xlink:href=\"#de\"/>\n                <roleSpec>\n"
				+ "                    <topicRef xlink:href=\"#de\"/>\n                </roleSpec>\n            </member>") );
	}
}
