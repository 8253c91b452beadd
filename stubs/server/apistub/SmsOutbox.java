// Part of the API replacement for the shop's backend (a stand-in: the real backend can't be had
// here). The SMS gateway stand-in: a "sent" code is printed to the server's log, appended to the
// outbox file (setting supergood.stub.outbox, default target/sms-outbox.txt) and kept in memory,
// so a test can read the last code sent to a phone.
package apistub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmsOutbox {
    /** Last code per phone over every server in this JVM. */
    private static final Map<String, String> ALL = new ConcurrentHashMap<>();
    private final Map<String, String> last = new ConcurrentHashMap<>();
    private final Path file;

    SmsOutbox(Path file) {
        this.file = file;
    }

    synchronized void send(String phone, String code) {
        String line = LocalDateTime.now().withNano(0) + " +" + phone + " SuperGood code: " + code;
        System.out.println("[apistub] SMS " + line);
        try {
            if (file.getParent() != null) Files.createDirectories(file.getParent());
            Files.write(file, (line + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[apistub] outbox not written: " + e);
        }
        last.put(key(phone), code);
        ALL.put(key(phone), code);
    }

    /** The last code this server sent to the phone (any format: "+7 (999) 123-45-67"), or null. */
    public String lastCode(String phone) {
        return last.get(key(phone));
    }

    /** The last code any server in this JVM sent to the phone, or null. */
    public static String latest(String phone) {
        return ALL.get(key(phone));
    }

    /** Phones are compared by their last 10 digits, so "+7 999 …", "8999…" and "7999…" match. */
    static String key(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }
}
