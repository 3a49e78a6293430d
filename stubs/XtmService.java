// Stand-in for the XTM web service, which can't be had here: a small JDK-only SOAP 1.1 server that
// answers the client's seven document/literal operations from the topic map in stubs/topicmap.xtm.
// Any user and password are accepted. Start it from the project's root: java stubs/XtmService.java [port]

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.*;
import java.util.function.Predicate;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

public class XtmService {
    static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String NS = "http://xtm.example/service-xtm-2.0/xtm";
    static final String XTM = "http://www.topicmaps.org/xtm/1.0/";
    static final String XLINK = "http://www.w3.org/1999/xlink";
    static final Set<String> STOPWORDS = Set.of("der", "die", "das", "den", "dem", "des", "ein", "eine", "und", "oder",
            "ist", "war", "in", "im", "so", "zu", "the", "a", "an", "and", "or", "is", "was", "of", "to");
    static List<Element> topics, associations;
    static DocumentBuilder builder;

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        builder = factory.newDocumentBuilder();
        Document data = builder.parse(new java.io.File("stubs/topicmap.xtm"));
        topics = children(data.getDocumentElement(), "topic");
        associations = children(data.getDocumentElement(), "association");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/service-xtm-2.0/xtm/soap", XtmService::handle);
        server.start();
        System.out.println("XTM service stand-in listening on port " + port);
    }

    static void handle(HttpExchange exchange) throws java.io.IOException {
        int status = 200;
        Document reply;
        try {
            Element body = children(builder.parse(exchange.getRequestBody()).getDocumentElement(), "Body").get(0);
            Element request = children(body, null).get(0);
            Map<String, List<String>> params = new LinkedHashMap<>();
            for (Element e : children(request, null))
                params.computeIfAbsent(e.getLocalName(), k -> new ArrayList<>()).add(e.getTextContent());
            reply = answer(request.getLocalName(), params);
        } catch (Exception e) {
            status = 500;
            reply = envelope();
            Element fault = add(reply.getDocumentElement().getFirstChild(), SOAP, "soapenv:Fault", null);
            add(fault, null, "faultcode", "soapenv:Server");
            add(fault, null, "faultstring", String.valueOf(e.getMessage()));
        }
        LSSerializer serializer = ((DOMImplementationLS) reply.getImplementation()).createLSSerializer();
        serializer.getDomConfig().setParameter("xml-declaration", false);
        byte[] bytes = serializer.writeToString(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    static Document envelope() {
        Document doc = builder.newDocument();
        doc.appendChild(doc.createElementNS(SOAP, "soapenv:Envelope"));
        add(doc.getDocumentElement(), SOAP, "soapenv:Body", null);
        return doc;
    }

    /** Computes the topicMapFragment that answers the operation from its parameters and the data. */
    static Document answer(String op, Map<String, List<String>> p) throws Exception {
        Document doc = envelope();
        Element fragment = add(doc.getDocumentElement().getFirstChild(), NS, "topicMapFragment", null);
        StringJoiner received = new StringJoiner(" ");
        p.forEach((name, values) -> values.forEach(v -> { if (!name.equals("password")) received.add(name + "=" + v); }));
        add(fragment, NS, "requestParameters", received.toString());
        Element topicMap = doc.createElementNS(XTM, "topicMap");
        topicMap.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xlink", XLINK);
        boolean ignoreCase = !"false".equals(get(p, "ignoreCase"));
        String lang = get(p, "lang");
        List<Element> found = new ArrayList<>();
        List<Element> links = new ArrayList<>();
        switch (op) {
            case "getTypes": {
                Set<String> types = new HashSet<>();
                for (Element t : topics) types.addAll(typesOf(t));
                found = filter(topics, t -> types.contains(t.getAttribute("id")));
                break;
            }
            case "findTopics": {
                String query = norm(get(p, "queryTerm"), ignoreCase), how = get(p, "searchType"), path = get(p, "path");
                boolean all = "all".equals(get(p, "fields"));
                found = page(fragment, p, filter(topics, t -> (path == null || typesOf(t).contains(path))
                        && texts(t, lang, all).stream().map(s -> norm(s, ignoreCase)).anyMatch(
                        "exact".equals(how) ? query::equals : "beginsWith".equals(how) ? s -> s.startsWith(query)
                        : "endsWith".equals(how) ? s -> s.endsWith(query) : s -> s.contains(query))));
                break;
            }
            case "getPSI": {
                String id = get(p, "id");
                Set<String> ids = new HashSet<>(List.of(id));
                for (int step = Integer.parseInt(get(p, "distance", "0")); step > 0; step--)
                    for (Element a : filter(associations, a -> !Collections.disjoint(members(a), ids)))
                        ids.addAll(members(a));
                found = filter(topics, t -> ids.contains(t.getAttribute("id")));
                if (found.isEmpty()) throw new IllegalArgumentException("unknown topic id " + id);
                links = filter(associations, a -> ids.containsAll(members(a)));
                break;
            }
            case "getSimilarTerms": {
                List<String> terms = new ArrayList<>();
                for (String term : p.get("term")) terms.add(norm(term, ignoreCase));
                found = filter(topics, t -> texts(t, lang, false).stream().map(s -> norm(s, ignoreCase))
                        .anyMatch(s -> terms.stream().anyMatch(term -> s.contains(term) || term.contains(s))));
                break;
            }
            case "autoClassify": {
                String url = get(p, "url"), text = get(p, "document");
                if (text == null) try (InputStream in = new URL(url).openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                List<String> words = new ArrayList<>(List.of(text.split("[^\\p{L}\\p{N}]+")));
                words.remove("");
                if (get(p, "analyzeMaxWords") != null)
                    words = words.subList(0, Math.min(words.size(), Integer.parseInt(get(p, "analyzeMaxWords"))));
                Set<Element> matched = new LinkedHashSet<>();
                Set<String> stopwords = new LinkedHashSet<>(), unknown = new LinkedHashSet<>();
                String year = null;
                for (String word : words) {
                    String w = norm(word, ignoreCase);
                    List<Element> hits = filter(topics, t -> texts(t, lang, false).stream().anyMatch(s -> w.startsWith(norm(s, ignoreCase))));
                    matched.addAll(hits);
                    if (STOPWORDS.contains(word.toLowerCase())) stopwords.add(word);
                    else if (word.matches("\\d{4}") && year == null) year = word;
                    else if (hits.isEmpty()) unknown.add(word);
                }
                found = new ArrayList<>(matched);
                Element document = add(fragment, NS, "indexedDocument", null);
                add(document, NS, "lang", lang == null ? "de" : lang);
                add(document, NS, "timestamp", Instant.now().toString());
                if (year != null) add(document, NS, "at", year);
                if (url != null) add(document, NS, "uri", url);
                for (String s : stopwords) add(document, NS, "stopwords", s);
                for (String s : unknown) add(document, NS, "unknownword", s);
                break;
            }
            case "findEvents": {
                String query = get(p, "queryTerm") == null ? null : norm(get(p, "queryTerm"), ignoreCase);
                String at = get(p, "at"), from = get(p, "from"), to = get(p, "to");
                found = page(fragment, p, filter(topics, t -> {
                    String date = date(t);
                    List<String> names = texts(t, lang, false);
                    return date != null && !names.isEmpty() && (at == null || date.startsWith(at))
                            && (from == null || compare(date, from) >= 0) && (to == null || compare(date, to) <= 0)
                            && (query == null || names.stream().anyMatch(s -> norm(s, ignoreCase).contains(query)));
                }));
                break;
            }
            case "anniversary": {
                String ref = get(p, "refDate", LocalDate.now().toString());
                int year = Integer.parseInt(ref.substring(0, 4));
                found = filter(topics, t -> {
                    String date = date(t);
                    if (date == null) return false;
                    int years = year - Integer.parseInt(date.substring(0, 4));
                    return years > 0 && years % 10 == 0 && (ref.length() < 10 || date.substring(4, 10).equals(ref.substring(4, 10)));
                });
                break;
            }
            default:
                throw new IllegalArgumentException("unknown operation " + op);
        }
        for (Element e : found) topicMap.appendChild(doc.importNode(e, true));
        for (Element e : links) topicMap.appendChild(doc.importNode(e, true));
        fragment.appendChild(topicMap);
        return doc;
    }

    /** Keeps the page at offset of pageSize (default 0 and 10) matches and describes it in a listExcerpt. */
    static List<Element> page(Element fragment, Map<String, List<String>> p, List<Element> matches) {
        int offset = Integer.parseInt(get(p, "offset", "0"));
        int size = Integer.parseInt(get(p, "pageSize", "10"));
        Element excerpt = (Element) fragment.insertBefore(fragment.getOwnerDocument().createElementNS(NS, "listExcerpt"),
                fragment.getFirstChild());
        excerpt.setAttribute("totalSize", String.valueOf(matches.size()));
        excerpt.setAttribute("pageSize", String.valueOf(size));
        excerpt.setAttribute("offset", String.valueOf(offset));
        return matches.subList(Math.min(offset, matches.size()), Math.min(offset + size, matches.size()));
    }

    /** The topic's base names, only those scoped to lang when it is given, and its occurrence data if asked. */
    static List<String> texts(Element topic, String lang, boolean occurrences) {
        List<String> texts = new ArrayList<>();
        for (Element name : children(topic, "baseName"))
            if (lang == null || children(name, "scope").stream().anyMatch(s -> refs(s).contains(lang)))
                texts.add(children(name, "baseNameString").get(0).getTextContent());
        if (occurrences)
            for (Element o : children(topic, "occurrence")) texts.add(o.getTextContent());
        return texts;
    }

    static List<String> typesOf(Element topic) {
        List<String> types = new ArrayList<>();
        for (Element i : children(topic, "instanceOf")) types.addAll(refs(i));
        return types;
    }

    /** The ISO date of the topic's date occurrence, or null when it is no event. */
    static String date(Element topic) {
        for (Element o : children(topic, "occurrence"))
            if (typesOf(o).contains("date")) return children(o, "resourceData").get(0).getTextContent();
        return null;
    }

    /** Compares a date with a bound as long as the bound, so to=1990 takes in all of 1990. */
    static int compare(String date, String bound) {
        return date.substring(0, Math.min(date.length(), bound.length())).compareTo(bound);
    }

    /** The ids of the topics that the topicRef children of e name. */
    static List<String> refs(Element e) {
        List<String> ids = new ArrayList<>();
        for (Element r : children(e, "topicRef")) ids.add(r.getAttributeNS(XLINK, "href").replaceFirst("^.*#", ""));
        return ids;
    }

    /** The ids of the topics that play a role in the association. */
    static List<String> members(Element association) {
        List<String> ids = new ArrayList<>();
        for (Element m : children(association, "member")) ids.addAll(refs(m));
        return ids;
    }

    static List<Element> filter(List<Element> elements, Predicate<Element> keep) {
        List<Element> kept = new ArrayList<>();
        for (Element e : elements) if (keep.test(e)) kept.add(e);
        return kept;
    }

    /** The child elements of e with the local name, or all of them when name is null. */
    static List<Element> children(Node e, String name) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (name == null || name.equals(n.getLocalName()))) list.add((Element) n);
        return list;
    }

    static Element add(Node parent, String ns, String name, String text) {
        Element e = parent.getOwnerDocument().createElementNS(ns, name);
        if (text != null) e.setTextContent(text);
        parent.appendChild(e);
        return e;
    }

    static String get(Map<String, List<String>> p, String name) {
        return get(p, name, null);
    }

    static String get(Map<String, List<String>> p, String name, String otherwise) {
        return p.containsKey(name) ? p.get(name).get(0) : otherwise;
    }

    static String norm(String s, boolean ignoreCase) {
        return ignoreCase ? s.toLowerCase(Locale.ROOT) : s;
    }
}
