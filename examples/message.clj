;; Builds one message on the MimeMessage proxy, as a Clojure caller does, and writes it to
;; standard output. Arguments: from address, To addresses (comma-separated), subject, body.
(import '(java.util Properties)
        '(javax.mail Address Message$RecipientType Session)
        '(javax.mail.internet InternetAddress)
        '(postal.message.proxy$javax.mail.internet MimeMessage$ff19274a))

(let [[from to subject body] *command-line-args*
      msg (MimeMessage$ff19274a. (Session/getInstance (Properties.)))]
  ;; saveChanges calls updateMessageID; this function sets a Message-ID of its own, made from the
  ;; domain of the message's From address.
  (init-proxy msg {"updateMessageID"
                   (fn [this]
                     (let [address (.getAddress (first (.getFrom this)))
                           domain (subs address (inc (.lastIndexOf address "@")))]
                       (.setHeader this "Message-ID"
                                   (str "<" (System/currentTimeMillis) "." (rand-int 1000000) "@" domain ">"))))})
  (doto msg
    (.setFrom (InternetAddress. from))
    (.setRecipients Message$RecipientType/TO
                    (into-array Address (map #(InternetAddress. %) (.split ^String to ","))))
    (.setSubject subject)
    (.setText body)
    (.saveChanges)
    (.writeTo System/out))
  (.flush System/out))
