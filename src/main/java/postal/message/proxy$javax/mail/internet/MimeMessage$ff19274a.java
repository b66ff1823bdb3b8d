/*
 * Subclasses the JavaMail MimeMessage so that any of its overridden methods can be replaced at run
 * time by a Clojure function looked up by method name in a persistent map. Each override fetches
 * the entry under its own name. If there is one, it is invoked with this message as the first
 * argument, followed by the call's own arguments; otherwise the superclass method runs. The map
 * lives in one volatile field: __initClojureFnMappings sets it, __updateClojureFnMappings merges
 * into it, and it stays null until one of them runs, so until then every call takes the superclass
 * path. Boolean and int arguments are boxed before the function call, int and boolean results are
 * unboxed after it, and overloads that share a name share one map entry.
 */
package postal.message.proxy$javax.mail.internet;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Enumeration;

import javax.activation.DataHandler;
import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.InternetHeaders;
import javax.mail.internet.MimeMessage;
import javax.mail.search.SearchTerm;

/**
 * Implementing IProxy supplies the three mapping methods below, through which Clojure code
 * installs, extends and reads the function map after the object exists.
 */
public class MimeMessage$ff19274a extends MimeMessage implements IProxy {

    /**
     * Keys are method names as Strings and values are IFn instances. Volatile, so a map assigned
     * on one thread is seen by calls on other threads. Each override reads the field once, so a
     * single call uses one consistent snapshot of the map.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Each constructor only forwards to the matching superclass constructor. If a superclass
     * constructor calls back into any method overridden here, that call runs before the map can be
     * set. RT.get on the null map then yields null, so the superclass behaviour is used.
     */
    public MimeMessage$ff19274a(Folder folder, InternetHeaders internetHeaders, byte[] bytes, int messageNumber) throws MessagingException {
        super(folder, internetHeaders, bytes, messageNumber);
    }

    public MimeMessage$ff19274a(Folder folder, InputStream inputStream, int messageNumber) throws MessagingException {
        super(folder, inputStream, messageNumber);
    }

    public MimeMessage$ff19274a(Folder folder, int messageNumber) {
        super(folder, messageNumber);
    }

    /**
     * With a Session alone no headers or content exist yet; they are filled in later through the
     * setters, each of which consults the map.
     */
    public MimeMessage$ff19274a(Session session) {
        super(session);
    }

    public MimeMessage$ff19274a(Session session, InputStream inputStream) throws MessagingException {
        super(session, inputStream);
    }

    public MimeMessage$ff19274a(MimeMessage mimeMessage) throws MessagingException {
        super(mimeMessage);
    }

    /**
     * Replaces the whole map, discarding any earlier entries. This must run before
     * __updateClojureFnMappings, which calls cons on whatever map is currently held.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = m;
    }

    /**
     * Conjoining a map onto a persistent map adds each of its entries, so names in m replace the
     * existing functions and all other names keep theirs. For example, {"getSubject" f1, "setText"
     * f2} updated with {"getSubject" f3} becomes {"getSubject" f3, "setText" f2}. The field must
     * already be non-null, or cons throws NullPointerException.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        __clojureFnMap = (IPersistentMap) __clojureFnMap.cons(m);
    }

    /**
     * Returns the held map itself, which is null before initialisation.
     */
    public IPersistentMap __getClojureFnMappings() {
        return __clojureFnMap;
    }

    public DataHandler getDataHandler() throws MessagingException {
        // RT.get returns null for a null map, a missing key or a key mapped to nil, and all three
        // cases fall through to the superclass method.
        Object f = clojure.lang.RT.get(__clojureFnMap, "getDataHandler");
        // The function's result is cast to the declared return type, so returning a different type
        // throws ClassCastException here, while returning nil yields null to the caller.
        return (DataHandler)(f != null ? ((IFn)f).invoke(this) : super.getDataHandler());
    }

    public String getDisposition() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getDisposition");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getDisposition());
    }

    public void setHeader(String headerName, String headerValue) throws MessagingException {
        // For void methods the function's return value is ignored; only its effect on this message
        // matters, and the superclass method is not called as well.
        Object f = clojure.lang.RT.get(__clojureFnMap, "setHeader");
        if (f != null) {
            ((IFn)f).invoke(this, headerName, headerValue);
        } else {
            super.setHeader(headerName, headerValue);
        }
    }

    public Address[] getFrom() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getFrom");
        return (Address[])(f != null ? ((IFn)f).invoke(this) : super.getFrom());
    }

    /**
     * This override declares no checked exceptions, so the body sits in a try block. Any
     * throwable, whether a MessagingException from the superclass or a checked exception from the
     * function, reaches the caller unchanged through sneakyThrow instead of being wrapped.
     */
    public void setReplyTo(Address[] addresses) {
        try {
            Object f = clojure.lang.RT.get(__clojureFnMap, "setReplyTo");
            if (f != null) {
                ((IFn)f).invoke(this, addresses);
            } else {
                super.setReplyTo(addresses);
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public InputStream getInputStream() throws IOException, MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getInputStream");
        return (InputStream)(f != null ? ((IFn)f).invoke(this) : super.getInputStream());
    }

    /**
     * Uses the same wrapping as setReplyTo, so failures propagate unwrapped even though the
     * signature declares none.
     */
    public void addHeader(String headerName, String headerValue) {
        try {
            Object f = clojure.lang.RT.get(__clojureFnMap, "addHeader");
            if (f != null) {
                ((IFn)f).invoke(this, headerName, headerValue);
            } else {
                super.addHeader(headerName, headerValue);
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Shares the "setDescription" key with the one-argument overload below, so a single function
     * receives either two or three arguments, counting this, and must accept both arities.
     */
    public void setDescription(String description, String charset) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setDescription");
        if (f != null) {
            ((IFn)f).invoke(this, description, charset);
        } else {
            super.setDescription(description, charset);
        }
    }

    public int hashCode() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "hashCode");
        // int results go through Number.intValue, so the function may return any Number, such as a
        // Clojure Long. An out-of-range value is narrowed: 4294967297 becomes 1. Returning nil
        // throws NullPointerException.
        return ((Number)(f != null ? ((IFn)f).invoke(this) : super.hashCode())).intValue();
    }

    public Session getSession() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getSession");
        return (Session)(f != null ? ((IFn)f).invoke(this) : super.getSession());
    }

    /**
     * toString is routed through the map like every other override, so a mapped function also
     * changes how the message prints in logs and the REPL.
     */
    public String toString() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "toString");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.toString());
    }

    /**
     * Shares the "setRecipients" key with the Address[] overload, and both receive three
     * arguments. The one function must therefore tell them apart by whether its third argument is
     * a String or an Address array.
     */
    public void setRecipients(Message.RecipientType type, String addresses) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setRecipients");
        if (f != null) {
            ((IFn)f).invoke(this, type, addresses);
        } else {
            super.setRecipients(type, addresses);
        }
    }

    public void addRecipient(Message.RecipientType type, Address address) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "addRecipient");
        if (f != null) {
            ((IFn)f).invoke(this, type, address);
        } else {
            super.addRecipient(type, address);
        }
    }

    /**
     * Shares the "addRecipients" key with the Address[] overload, which has the same arity, so the
     * function has to branch on the type of its third argument.
     */
    public void addRecipients(Message.RecipientType type, String addresses) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "addRecipients");
        if (f != null) {
            ((IFn)f).invoke(this, type, addresses);
        } else {
            super.addRecipients(type, addresses);
        }
    }

    public void setRecipient(Message.RecipientType type, Address address) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setRecipient");
        if (f != null) {
            ((IFn)f).invoke(this, type, address);
        } else {
            super.setRecipient(type, address);
        }
    }

    public Folder getFolder() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getFolder");
        return (Folder)(f != null ? ((IFn)f).invoke(this) : super.getFolder());
    }

    /**
     * Shares the "setContent" key with setContent(Object, String): this overload passes two
     * arguments counting this, the other passes three.
     */
    public void setContent(Multipart multipart) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setContent");
        if (f != null) {
            ((IFn)f).invoke(this, multipart);
        } else {
            super.setContent(multipart);
        }
    }

    public String getEncoding() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getEncoding");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getEncoding());
    }

    /**
     * Also reached under the "setRecipients" key; see the String overload above.
     */
    public void setRecipients(Message.RecipientType type, Address[] addresses) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setRecipients");
        if (f != null) {
            ((IFn)f).invoke(this, type, addresses);
        } else {
            super.setRecipients(type, addresses);
        }
    }

    public String getContentType() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContentType");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getContentType());
    }

    public void setSubject(String subject) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setSubject");
        if (f != null) {
            ((IFn)f).invoke(this, subject);
        } else {
            super.setSubject(subject);
        }
    }

    public String getFileName() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getFileName");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getFileName());
    }

    /**
     * The parse call is looked up in the map like the rest, but a call made during superclass
     * construction always reaches super.parse because the map is still null then.
     */
    public void parse(InputStream inputStream) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "parse");
        if (f != null) {
            ((IFn)f).invoke(this, inputStream);
        } else {
            super.parse(inputStream);
        }
    }

    public void updateHeaders() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "updateHeaders");
        if (f != null) {
            ((IFn)f).invoke(this);
        } else {
            super.updateHeaders();
        }
    }

    public boolean match(SearchTerm term) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "match");
        // boolean results are cast to Boolean and unboxed, so the function must return true or
        // false. nil throws NullPointerException, and any non-Boolean value throws
        // ClassCastException even if Clojure would treat it as truthy.
        return ((Boolean)(f != null ? ((IFn)f).invoke(this, term) : super.match(term))).booleanValue();
    }

    public void setDisposition(String disposition) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setDisposition");
        if (f != null) {
            ((IFn)f).invoke(this, disposition);
        } else {
            super.setDisposition(disposition);
        }
    }

    public String getContentID() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContentID");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getContentID());
    }

    public Enumeration getAllHeaderLines() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getAllHeaderLines");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this) : super.getAllHeaderLines());
    }

    public boolean isMimeType(String mimeType) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "isMimeType");
        return ((Boolean)(f != null ? ((IFn)f).invoke(this, mimeType) : super.isMimeType(mimeType))).booleanValue();
    }

    public InputStream getRawInputStream() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getRawInputStream");
        return (InputStream)(f != null ? ((IFn)f).invoke(this) : super.getRawInputStream());
    }

    /**
     * The boolean is passed as Boolean.TRUE or Boolean.FALSE, the same instances Clojure uses for
     * true and false, so identity checks in the function behave as expected.
     */
    public void setExpunged(boolean isExpunged) {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setExpunged");
        if (f != null) {
            ((IFn)f).invoke(this, isExpunged ? Boolean.TRUE : Boolean.FALSE);
        } else {
            super.setExpunged(isExpunged);
        }
    }

    public Address[] getRecipients(Message.RecipientType type) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getRecipients");
        return (Address[])(f != null ? ((IFn)f).invoke(this, type) : super.getRecipients(type));
    }

    public Flags getFlags() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getFlags");
        return (Flags)(f != null ? ((IFn)f).invoke(this) : super.getFlags());
    }

    public InputStream getContentStream() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContentStream");
        return (InputStream)(f != null ? ((IFn)f).invoke(this) : super.getContentStream());
    }

    public Address getSender() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getSender");
        return (Address)(f != null ? ((IFn)f).invoke(this) : super.getSender());
    }

    /**
     * The result is returned as Object without a cast, so the function may return any value,
     * including nil.
     */
    public Object getContent() throws IOException, MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContent");
        return (f != null ? ((IFn)f).invoke(this) : super.getContent());
    }

    public void setFileName(String fileName) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFileName");
        if (f != null) {
            ((IFn)f).invoke(this, fileName);
        } else {
            super.setFileName(fileName);
        }
    }

    /**
     * The flag is passed as given, and set is passed as a canonical Boolean.
     */
    public void setFlag(Flags.Flag flag, boolean set) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFlag");
        if (f != null) {
            ((IFn)f).invoke(this, flag, set ? Boolean.TRUE : Boolean.FALSE);
        } else {
            super.setFlag(flag, set);
        }
    }

    public String getMessageID() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getMessageID");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getMessageID());
    }

    /**
     * This is the three-argument form under the shared "setContent" key.
     */
    public void setContent(Object content, String type) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setContent");
        if (f != null) {
            ((IFn)f).invoke(this, content, type);
        } else {
            super.setContent(content, type);
        }
    }

    public Address[] getAllRecipients() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getAllRecipients");
        return (Address[])(f != null ? ((IFn)f).invoke(this) : super.getAllRecipients());
    }

    /**
     * Shares the "writeTo" key with the one-stream overload: this form passes three arguments
     * counting this, that one passes two.
     */
    public void writeTo(OutputStream outputStream, String[] ignoreList) throws IOException, MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "writeTo");
        if (f != null) {
            ((IFn)f).invoke(this, outputStream, ignoreList);
        } else {
            super.writeTo(outputStream, ignoreList);
        }
    }

    public int getLineCount() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getLineCount");
        // Unboxed through Number.intValue; see hashCode for how a Long result is narrowed.
        return ((Number)(f != null ? ((IFn)f).invoke(this) : super.getLineCount())).intValue();
    }

    public String getContentMD5() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContentMD5");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getContentMD5());
    }

    public void setContentID(String contentID) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setContentID");
        if (f != null) {
            ((IFn)f).invoke(this, contentID);
        } else {
            super.setContentID(contentID);
        }
    }

    public InternetHeaders createInternetHeaders(InputStream inputStream) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "createInternetHeaders");
        // The function receives the stream as its second argument and must return an
        // InternetHeaders or nil.
        return (InternetHeaders)(f != null ? ((IFn)f).invoke(this, inputStream) : super.createInternetHeaders(inputStream));
    }

    /**
     * Declares no checked exceptions, so a MessagingException from the superclass or the function
     * is rethrown undeclared through sneakyThrow.
     */
    public void saveChanges() {
        try {
            Object f = clojure.lang.RT.get(__clojureFnMap, "saveChanges");
            if (f != null) {
                ((IFn)f).invoke(this);
            } else {
                // Only reached when no "saveChanges" entry exists. A mapped function replaces the
                // superclass work entirely unless it calls that work itself.
                super.saveChanges();
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public void updateMessageID() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "updateMessageID");
        if (f != null) {
            ((IFn)f).invoke(this);
        } else {
            super.updateMessageID();
        }
    }

    public String[] getContentLanguage() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getContentLanguage");
        return (String[])(f != null ? ((IFn)f).invoke(this) : super.getContentLanguage());
    }

    /**
     * This is the two-argument form under the shared "setDescription" key.
     */
    public void setDescription(String description) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setDescription");
        if (f != null) {
            ((IFn)f).invoke(this, description);
        } else {
            super.setDescription(description);
        }
    }

    /**
     * Wrapped like setReplyTo, so errors pass through unwrapped without a throws clause.
     */
    public void setSentDate(Date sentDate) {
        try {
            Object f = clojure.lang.RT.get(__clojureFnMap, "setSentDate");
            if (f != null) {
                ((IFn)f).invoke(this, sentDate);
            } else {
                super.setSentDate(sentDate);
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public void removeHeader(String name) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "removeHeader");
        if (f != null) {
            ((IFn)f).invoke(this, name);
        } else {
            super.removeHeader(name);
        }
    }

    public Date getSentDate() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getSentDate");
        return (Date)(f != null ? ((IFn)f).invoke(this) : super.getSentDate());
    }

    /**
     * Shares the "setFrom" key with setFrom(String), at the same arity, and with setFrom() at
     * arity one, so the function must handle a lone this as well as an Address or a String second
     * argument.
     */
    public void setFrom(Address address) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFrom");
        if (f != null) {
            ((IFn)f).invoke(this, address);
        } else {
            super.setFrom(address);
        }
    }

    public String getDescription() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getDescription");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getDescription());
    }

    public Enumeration getMatchingHeaders(String[] names) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getMatchingHeaders");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this, names) : super.getMatchingHeaders(names));
    }

    /**
     * Shares the "getHeader" key with the two-String overload. Here the function gets two
     * arguments and its result is cast to String[]; with three arguments it is cast to String, so
     * it must return the matching type per arity.
     */
    public String[] getHeader(String headerName) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getHeader");
        return (String[])(f != null ? ((IFn)f).invoke(this, headerName) : super.getHeader(headerName));
    }

    public void addFrom(Address[] addresses) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "addFrom");
        if (f != null) {
            ((IFn)f).invoke(this, addresses);
        } else {
            super.addFrom(addresses);
        }
    }

    /**
     * This is the two-argument form under the shared "writeTo" key.
     */
    public void writeTo(OutputStream outputStream) throws IOException, MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "writeTo");
        if (f != null) {
            ((IFn)f).invoke(this, outputStream);
        } else {
            super.writeTo(outputStream);
        }
    }

    /**
     * This is the String form under the shared "setFrom" key; see setFrom(Address).
     */
    public void setFrom(String address) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFrom");
        if (f != null) {
            ((IFn)f).invoke(this, address);
        } else {
            super.setFrom(address);
        }
    }

    public int getMessageNumber() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getMessageNumber");
        // The same int unboxing applies, so a Long result is narrowed.
        return ((Number)(f != null ? ((IFn)f).invoke(this) : super.getMessageNumber())).intValue();
    }

    public String getHeader(String headerName, String delimiter) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getHeader");
        // This is the three-argument form of "getHeader", whose result must be a String or nil.
        return (String)(f != null ? ((IFn)f).invoke(this, headerName, delimiter) : super.getHeader(headerName, delimiter));
    }

    public Enumeration getAllHeaders() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getAllHeaders");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this) : super.getAllHeaders());
    }

    public void setSender(Address address) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setSender");
        if (f != null) {
            ((IFn)f).invoke(this, address);
        } else {
            super.setSender(address);
        }
    }

    public String getSubject() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getSubject");
        return (String)(f != null ? ((IFn)f).invoke(this) : super.getSubject());
    }

    public void addHeaderLine(String line) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "addHeaderLine");
        if (f != null) {
            ((IFn)f).invoke(this, line);
        } else {
            super.addHeaderLine(line);
        }
    }

    public boolean isSet(Flags.Flag flag) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "isSet");
        return ((Boolean)(f != null ? ((IFn)f).invoke(this, flag) : super.isSet(flag))).booleanValue();
    }

    /**
     * Shares the "reply" key with reply(boolean). This form passes three arguments, both booleans
     * as canonical Boolean instances, and the result must be a Message or nil.
     */
    public Message reply(boolean replyToAll, boolean setAnswered) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "reply");
        return (Message)(f != null ? ((IFn)f).invoke(this, replyToAll ? Boolean.TRUE : Boolean.FALSE, setAnswered ? Boolean.TRUE : Boolean.FALSE) : super.reply(replyToAll, setAnswered));
    }

    /**
     * This is the Address[] form under the shared "addRecipients" key.
     */
    public void addRecipients(Message.RecipientType type, Address[] addresses) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "addRecipients");
        if (f != null) {
            ((IFn)f).invoke(this, type, addresses);
        } else {
            super.addRecipients(type, addresses);
        }
    }

    public Enumeration getNonMatchingHeaders(String[] names) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getNonMatchingHeaders");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this, names) : super.getNonMatchingHeaders(names));
    }

    /**
     * This is the two-argument form under the shared "reply" key.
     */
    public Message reply(boolean replyToAll) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "reply");
        return (Message)(f != null ? ((IFn)f).invoke(this, replyToAll ? Boolean.TRUE : Boolean.FALSE) : super.reply(replyToAll));
    }

    public boolean isExpunged() {
        Object f = clojure.lang.RT.get(__clojureFnMap, "isExpunged");
        // A mapped function must return a Boolean; nil throws NullPointerException on unboxing.
        return ((Boolean)(f != null ? ((IFn)f).invoke(this) : super.isExpunged())).booleanValue();
    }

    public void setDataHandler(DataHandler dataHandler) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setDataHandler");
        if (f != null) {
            ((IFn)f).invoke(this, dataHandler);
        } else {
            super.setDataHandler(dataHandler);
        }
    }

    public Enumeration getNonMatchingHeaderLines(String[] names) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getNonMatchingHeaderLines");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this, names) : super.getNonMatchingHeaderLines(names));
    }

    public Object clone() throws CloneNotSupportedException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "clone");
        // Returned as Object without a cast, so a mapped function can return any value. Without
        // one, the superclass clone decides the outcome.
        return (f != null ? ((IFn)f).invoke(this) : super.clone());
    }

    public Date getReceivedDate() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getReceivedDate");
        return (Date)(f != null ? ((IFn)f).invoke(this) : super.getReceivedDate());
    }

    /**
     * Shares the "setSubject" key with setSubject(String) at a different arity, and it is wrapped
     * like setReplyTo because it declares no checked exceptions.
     */
    public void setSubject(String subject, String charset) {
        try {
            Object f = clojure.lang.RT.get(__clojureFnMap, "setSubject");
            if (f != null) {
                ((IFn)f).invoke(this, subject, charset);
            } else {
                super.setSubject(subject, charset);
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    public Address[] getReplyTo() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getReplyTo");
        return (Address[])(f != null ? ((IFn)f).invoke(this) : super.getReplyTo());
    }

    public void setContentLanguage(String[] languages) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setContentLanguage");
        if (f != null) {
            ((IFn)f).invoke(this, languages);
        } else {
            super.setContentLanguage(languages);
        }
    }

    public void setContentMD5(String md5) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setContentMD5");
        if (f != null) {
            ((IFn)f).invoke(this, md5);
        } else {
            super.setContentMD5(md5);
        }
    }

    public Enumeration getMatchingHeaderLines(String[] names) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getMatchingHeaderLines");
        return (Enumeration)(f != null ? ((IFn)f).invoke(this, names) : super.getMatchingHeaderLines(names));
    }

    /**
     * Shares the "setText" key with two other overloads, so one function may be called with two,
     * three or four arguments counting this.
     */
    public void setText(String text) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn)f).invoke(this, text);
        } else {
            super.setText(text);
        }
    }

    public MimeMessage createMimeMessage(Session session) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "createMimeMessage");
        // Whatever the function returns is cast to MimeMessage, so it must produce a MimeMessage
        // or nil.
        return (MimeMessage)(f != null ? ((IFn)f).invoke(this, session) : super.createMimeMessage(session));
    }

    public void setFlags(Flags flags, boolean set) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFlags");
        // The Flags object is passed as is, and set is boxed to a canonical Boolean.
        if (f != null) {
            ((IFn)f).invoke(this, flags, set ? Boolean.TRUE : Boolean.FALSE);
        } else {
            super.setFlags(flags, set);
        }
    }

    /**
     * The int argument is autoboxed to an Integer here, whereas boolean arguments elsewhere use
     * the Boolean constants.
     */
    public void setMessageNumber(int messageNumber) {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setMessageNumber");
        if (f != null) {
            ((IFn)f).invoke(this, messageNumber);
        } else {
            super.setMessageNumber(messageNumber);
        }
    }

    /**
     * This is the one-argument form of the shared "setFrom" key, so the function then receives
     * only this.
     */
    public void setFrom() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setFrom");
        if (f != null) {
            ((IFn)f).invoke(this);
        } else {
            super.setFrom();
        }
    }

    /**
     * This is the four-argument form of "setText"; charset and subtype arrive as the third and
     * fourth arguments.
     */
    public void setText(String text, String charset, String subtype) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn)f).invoke(this, text, charset, subtype);
        } else {
            super.setText(text, charset, subtype);
        }
    }

    /**
     * This is the three-argument form of "setText".
     */
    public void setText(String text, String charset) throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "setText");
        if (f != null) {
            ((IFn)f).invoke(this, text, charset);
        } else {
            super.setText(text, charset);
        }
    }

    public int getSize() throws MessagingException {
        Object f = clojure.lang.RT.get(__clojureFnMap, "getSize");
        // Unboxed through Number.intValue, so a Long result is narrowed to int.
        return ((Number)(f != null ? ((IFn)f).invoke(this) : super.getSize())).intValue();
    }

    public boolean equals(Object obj) {
        Object f = clojure.lang.RT.get(__clojureFnMap, "equals");
        // equals and hashCode are looked up under separate keys. Mapping only one of them lets two
        // messages compare equal while hashing differently, so map both together when changing
        // equality.
        return ((Boolean)(f != null ? ((IFn)f).invoke(this, obj) : super.equals(obj))).booleanValue();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and checks nothing, so the original throwable is
        // thrown as is. T is inferred as an unchecked type at each call site, so callers need no
        // throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e),
        // which ends that path for Java's flow checks even though the method never returns
        // normally.
        throw (T) thrown;
    }

}
