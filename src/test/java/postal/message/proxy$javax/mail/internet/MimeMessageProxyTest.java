/*
 * Tests a MimeMessage proxy whose methods can be routed, by method name, to Clojure functions held
 * in a map. Each test builds the functions by evaluating Clojure source, installs them with the
 * init or update call, then calls ordinary MimeMessage methods. Mapped methods are checked through
 * the calls list that recorder functions fill, and unmapped ones through the headers and text the
 * message keeps or writes. JUnit creates a new instance for each test, so every test starts with a
 * fresh message and an empty calls list.
 */
package postal.message.proxy$javax.mail.internet;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Drives the proxy as a Clojure caller does: the map's values are real Clojure functions.
 */
public class MimeMessageProxyTest {

    /**
     * Reading and then evaluating source at runtime gives real compiled Clojure functions, so the
     * proxy is driven exactly as Clojure code would drive it.
     */
    private static final IFn EVAL = Clojure.var("clojure.core", "eval");

    // (recorder calls result): a function of any arity that adds its arguments, the proxy first,
    // to calls as one vector and returns result.
    private static final IFn RECORDER = fn("(fn [calls result] (fn [& args] (.add ^java.util.List calls (vec args)) result))");

    private final Session session = Session.getInstance(new Properties());
    /**
     * No map is installed at construction, so every method starts out as plain MimeMessage
     * behaviour until an init call.
     */
    private final MimeMessage$ff19274a msg = new MimeMessage$ff19274a(session);
    /**
     * Each recorder appends its arguments here as a vector, and a vector equals a java.util.List
     * of the same elements, which is why the asserts compare against asList.
     */
    private final List<Object> calls = new ArrayList<>();

    private static IFn fn(String form) {
        return (IFn) EVAL.invoke(Clojure.read(form));
    }

    /**
     * Binds this test's calls list, so the recordings from one test never reach another.
     */
    private IFn recorder(Object result) {
        return (IFn) RECORDER.invoke(calls, result);
    }

    /**
     * Header lines end in CRLF, so the asserts match on the written text including the trailing
     * \r\n.
     */
    private static String written(MimeMessage$ff19274a message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(out);
        return out.toString("US-ASCII");
    }

    @Test
    public void withNoMapItIsAPlainMimeMessage() throws Exception {
        msg.setFrom("sender@example.org");
        msg.setRecipients(Message.RecipientType.TO, "a@example.com, b@example.net");
        msg.setSubject("Hello");
        msg.setText("Body text");
        msg.saveChanges();
        String text = written(msg);
        assertTrue(text, text.contains("From: sender@example.org\r\n"));
        assertTrue(text, text.contains("To: a@example.com, b@example.net\r\n"));
        assertTrue(text, text.contains("Subject: Hello\r\n"));
        assertTrue(text, text.contains("Message-ID: <"));

        // Parsing the written bytes back shows that subject, both recipients and body survive a
        // full round trip.
        MimeMessage$ff19274a parsed = new MimeMessage$ff19274a(session, new ByteArrayInputStream(text.getBytes("US-ASCII")));
        assertEquals("Hello", parsed.getSubject());
        assertArrayEquals(msg.getRecipients(Message.RecipientType.TO), parsed.getRecipients(Message.RecipientType.TO));
        assertEquals(2, parsed.getRecipients(Message.RecipientType.TO).length);
        assertEquals("Body text", parsed.getContent());
    }

    @Test
    public void initRoutesNamedMethodsToTheirFunctions() throws Exception {
        msg.setSubject("real");
        msg.setText("body");
        // Keys are method names; each function receives the proxy first, followed by the method's
        // arguments.
        msg.__initClojureFnMappings(RT.map(
                "getSubject", recorder("mapped"),
                "addHeader", recorder(null),
                "updateMessageID", fn("(fn [this] (.setHeader this \"Message-ID\" \"<1@example.org>\"))")));
        assertEquals("mapped", msg.getSubject());
        msg.addHeader("X-Test", "1");
        // The mapped addHeader never reaches MimeMessage, which is why the header stays absent.
        assertEquals(asList(asList(msg), asList(msg, "X-Test", "1")), calls);
        assertNull(msg.getHeader("X-Test"));

        // saveChanges is unmapped, yet the Message-ID comes from the mapped updateMessageID, so
        // methods that saveChanges reaches internally are routed as well.
        msg.saveChanges();
        assertTrue(written(msg).contains("Message-ID: <1@example.org>\r\n"));
        // Unmapped methods keep MimeMessage's behaviour.
        assertEquals("<1@example.org>", msg.getMessageID());
        // The subject set before init is still stored; only the mapped getter hides it.
        assertEquals("real", msg.getHeader("Subject", null));
    }

    @Test
    public void updateMergesIntoTheMapAndNeedsAnInitFirst() throws Exception {
        IFn from = recorder(null);
        msg.__initClojureFnMappings(RT.map("getSubject", recorder("first"), "getFrom", from));
        // Update merges: getSubject is replaced while getFrom keeps its identical function,
        // leaving two entries.
        msg.__updateClojureFnMappings(RT.map("getSubject", recorder("second")));
        assertEquals("second", msg.getSubject());
        IPersistentMap m = msg.__getClojureFnMappings();
        assertEquals(2, m.count());
        assertSame(from, m.valAt("getFrom"));

        MimeMessage$ff19274a fresh = new MimeMessage$ff19274a(session);
        // A message that was never initialised has no map to merge into, so update throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> fresh.__updateClojureFnMappings(RT.map("getSubject", from)));
    }

    @Test
    public void initWithNullRoutesEveryMethodBackToMimeMessage() throws Exception {
        msg.setSubject("real");
        msg.__initClojureFnMappings(RT.map("getSubject", recorder("mapped")));
        // A null map removes every routing; the recorder is never called afterwards.
        msg.__initClojureFnMappings(null);
        assertEquals("real", msg.getSubject());
        assertNull(msg.__getClojureFnMappings());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void oneKeyServesAllOverloadsOfAName() throws Exception {
        IFn f = recorder(null);
        // One key covers every overload of its name, with each call passing only the arguments it
        // was given, for example [msg] for setFrom().
        msg.__initClojureFnMappings(RT.map("setText", f, "setFrom", f));
        Address a = new InternetAddress("a@example.org");
        msg.setText("t");
        msg.setText("t", "UTF-8");
        msg.setText("t", "UTF-8", "html");
        msg.setFrom();
        msg.setFrom("b@example.org");
        msg.setFrom(a);
        assertEquals(asList(asList(msg, "t"), asList(msg, "t", "UTF-8"), asList(msg, "t", "UTF-8", "html"),
                asList(msg), asList(msg, "b@example.org"), asList(msg, a)), calls);
        // getFrom is unmapped, and none of the setFrom calls reached MimeMessage, so no sender
        // exists.
        assertNull(msg.getFrom());
    }

    @Test
    public void recipientMethodsOverrideMessagesAndReachTheirFunctions() throws Exception {
        IFn f = recorder(null);
        Address[] cc = { new InternetAddress("c@example.org") };
        msg.__initClojureFnMappings(RT.map("setRecipients", f, "addRecipient", f, "getRecipients", recorder(cc)));
        msg.setRecipients(Message.RecipientType.TO, "a@example.org");
        msg.setRecipients(Message.RecipientType.CC, cc);
        msg.addRecipient(Message.RecipientType.CC, cc[0]);
        assertSame(cc, msg.getRecipients(Message.RecipientType.CC));
        assertEquals(asList(asList(msg, Message.RecipientType.TO, "a@example.org"),
                asList(msg, Message.RecipientType.CC, cc), asList(msg, Message.RecipientType.CC, cc[0]),
                asList(msg, Message.RecipientType.CC)), calls);
        // Mapped recipient setters store nothing, so neither the To nor the Cc header exists.
        assertNull(msg.getHeader("To"));
        assertNull(msg.getHeader("Cc"));
    }

    @Test
    public void argumentsAndResultsAreConvertedAsDocumented() throws Exception {
        // 4294967297 is 2^32 + 1, so narrowing it to an int keeps only the low 32 bits, giving 1.
        IFn bigLong = fn("(fn [this] 4294967297)");
        msg.__initClojureFnMappings(RT.map(
                "setExpunged", recorder(null),
                "setMessageNumber", recorder(null),
                "hashCode", bigLong,
                "getSize", bigLong,
                "isMimeType", fn("(fn [this t] (= t \"text/plain\"))"),
                "isSet", fn("(fn [this flag] nil)"),
                "getSubject", fn("(fn [this] 42)")));
        msg.setExpunged(true);
        msg.setMessageNumber(7);
        // Primitive arguments arrive boxed: true as Boolean.TRUE and 7 as an Integer.
        assertSame(Boolean.TRUE, ((List<?>) calls.get(0)).get(1));
        assertEquals(Integer.valueOf(7), ((List<?>) calls.get(1)).get(1));

        assertEquals(1, msg.hashCode());
        assertEquals(1, msg.getSize());
        assertTrue(msg.isMimeType("text/plain"));
        assertFalse(msg.isMimeType("text/html"));
        // nil cannot become a primitive boolean, so isSet throws NullPointerException.
        assertThrows(NullPointerException.class, () -> msg.isSet(Flags.Flag.SEEN));
        // 42 is a Long, and casting it to String for getSubject throws ClassCastException.
        assertThrows(ClassCastException.class, msg::getSubject);
    }

    @Test
    public void uncheckedMethodsRethrowTheFunctionsExceptionUnwrapped() throws Exception {
        MessagingException refused = new MessagingException("refused");
        // Builds a variadic function that throws the given exception, whatever the arguments.
        IFn thrower = (IFn) fn("(fn [e] (fn [& _] (throw e)))").invoke(refused);
        msg.__initClojureFnMappings(RT.map("setReplyTo", thrower, "addHeader", thrower, "saveChanges", thrower,
                "setSentDate", thrower, "setSubject", thrower));
        List<ThrowingRunnable> unchecked = asList(
                () -> msg.setReplyTo(new Address[0]),
                () -> msg.addHeader("X-Test", "1"),
                msg::saveChanges,
                () -> msg.setSentDate(new Date()),
                () -> msg.setSubject("s", "UTF-8"));
        for (ThrowingRunnable call : unchecked) {
            // assertSame checks that the identical exception object surfaces, not a wrapper around
            // it.
            assertSame(refused, assertThrows(MessagingException.class, call));
        }
    }
}
