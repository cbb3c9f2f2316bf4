// A stand-in of the facility backend for local runs and tests: accounts, sign-in (password or emailed code),
// profile and email changes, saved cards, and the outside card tokenization call (POST /tokens/cc).
package backend

import com.sun.net.httpserver.Headers
import java.time.YearMonth
import java.util.UUID

fun Db.byEmail(email: String?): J? = customers.firstOrNull { it.s("EmailAddress").equals(email, true) }
fun Db.byGuid(guid: String?): J? = customers.firstOrNull { it.s("CustomerGuid") == guid }
fun Db.byId(id: Int?): J? = customers.firstOrNull { it.i("Id") == id }
fun Db.customer(guid: String?): J = byGuid(guid) ?: throw Fail(1, "No customer $guid")

fun Db.newCustomer(email: String): J = obj(
    "Id" to id(), "CustomerGuid" to UUID.randomUUID().toString(), "EmailAddress" to email,
    "UserName" to email.substringBefore('@'), "Yards" to 0, "Loaded" to 0, "Bonus" to 0, "IsValidated" to false,
).also { customers += it }

fun Db.info(c: J): J = c.pick(
    "CustomerGuid", "EmailAddress", "FirstName", "LastName", "PostalCode", "Subscribed", "Phone", "Birthday",
    "ProfilePictureURL", "PaymentSource", "IsAdmin", "IsValidated", "UserName", "Yards",
) and payment.pick("CreditCardProcessorType", "Metadata", "RequiresAddress") and obj("TokenBankId" to payment.m("Metadata")["TokenBankId"])

/** The payment part shared by every checkout DTO. */
fun Call.payFields(): J = obj("PaymentSource" to me["PaymentSource"], "MobileTokenMetaData" to db.payment["Metadata"]) and
    db.payment.pick("CreditCardProcessorType", "RequiresCSC", "SupportsCSC", "RequiresAddress")

/** Takes [amount] from the wallet or from the saved card; the card needs its CSC where the facility asks for it. */
fun Call.charge(amount: Double, useWallet: Boolean, what: String) {
    if (amount <= 0) return
    if (useWallet) return spend(me, amount, what)
    if (me["PaymentSource"] == null) throw Fail(1, "Add a card first")
    if (db.payment.b("RequiresCSC") && b.s("csc") == null) throw Fail(1, "The card security code is required")
    // A card charge here is only a log line, unlike a real payment, which debits the card through
    // a processor. The CSC is checked only for presence.
    log("charged the card of ${me["EmailAddress"]}: $amount for $what")
}

private fun luhn(n: String) = n.length in 12..19 && n.all(Char::isDigit) &&
    n.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0

/** The payment token API: the three headers from the metadata, a valid card, and the address check (AVS "121"). */
fun tokenize(db: Db, b: J, headers: Headers): Pair<Int, Any?> {
    fun err(code: Int, title: String, detail: String) = code to obj("title" to title, "detail" to detail, "statusCode" to code)
    val meta = db.payment.m("Metadata")
    if (listOf("user-id" to "user_id", "user-api-key" to "user_api_key", "developer-id" to "developer_id").any { (h, k) -> headers.getFirst(h) != meta.s(k) })
        return err(401, "Unauthorized", "Unknown user-id, user-api-key or developer-id")
    if (!luhn(b.s("account_number").orEmpty())) return err(400, "Invalid card", "The card number is not valid")
    val exp = b.s("exp_date").orEmpty()
    if (runCatching { YearMonth.of(2000 + exp.substring(2).toInt(), exp.substring(0, 2).toInt()) < YearMonth.now() }.getOrDefault(true))
        return err(400, "Invalid card", "The expiry date is not valid")
    val address = b.m("billing_address")
    // Unlike real AVS, which matches the address against the issuer's records, any street plus
    // postal code passes. cvv_response likewise says M for any CVV that is sent.
    val avs = address.s("street") != null && address.s("postal_code") != null
    // Tokens live only in db.tokens, in memory, so they vanish when the server stops, and saveCard
    // rejects them after that.
    val token = UUID.randomUUID().toString().also { db.tokens[it] = avs }
    return 200 to obj("type" to "credit_card", "data" to obj(
        "id" to token, "status_code" to if (avs) "121" else "122", "avs_enhanced" to if (avs) "Y" else "N",
        "cvv_response" to if (b.s("cvv") != null) "M" else "P", "saved_account" to if (b.b("save_account")) obj("id" to token) else null,
    ))
}

private fun Call.saveCard(tokenized: Boolean, avs: Boolean): J {
    if (!tokenized) { if (!luhn(str("Number"))) throw Fail(1, "The card number is not valid") }
    else when (db.tokens[str("token")]) {
        null -> throw Fail(1, "Unknown card token")
        false -> if (avs) throw Fail(1, "The card address could not be verified")
        true -> {}
    }
    if (db.payment.b("RequiresAddress") && (b.s("Address1") == null || b.s("PostalCode") == null)) throw Fail(1, "The billing address is required")
    val number = b.s("Number")
    val info = obj("Id" to db.id(), "MaskedFirstLastFour" to "${b.s("FirstFour") ?: number?.take(4)} **** ${b.s("LastFour") ?: number?.takeLast(4)}") and
        b.pick("FirstName", "LastName", "Type", "ExpMonth", "ExpYear", "PostalCode")
    return obj("CreditCardInfo" to obj("Type" to 1, "SourceInfo" to info).also { me["PaymentSource"] = it })
}

private fun Call.createAccount(code: Boolean): J {
    val email = str("EmailAddress")
    if (code) db.checkCode(email, b.s("Code")) else str("Password")
    val c = db.byEmail(email)?.also { if (it.s("Password") != null) throw Fail(1, "An account with this email already exists") } ?: db.newCustomer(email)
    b.s("Password")?.let { c["Password"] = it }
    c += b.pick("FirstName", "LastName").filterValues { it != null }
    if (code) c["IsValidated"] = true.also { db.codes.remove(email.lowercase()) }
    return db.signIn(c)
}

private fun Call.reset(): Any? {
    val c = db.byEmail(str("EmailAddress")) ?: throw Fail(1, "No account for ${b["EmailAddress"]}")
    c["ResetId"] = UUID.randomUUID().toString()
    // No email is sent: the reset id is only logged, which is where a local run reads it.
    return null.also { log("email to ${c["EmailAddress"]}: reset password link resetCode=${c["ResetId"]}") }
}

private fun Call.emailCode(): Any? {
    val email = str("EmailAddress")
    if (db.byEmail(email)?.let { it !== me } == true) throw Fail(1, "This email is already in use")
    return null.also { db.sendCode(email, "validation code") }
}

val accountRoutes: Map<String, H> = mapOf(
    "customer/RegisterDevice" to { null.also { log("device ${b["DeviceId"]}, push token ${b["PushMessageToken"]}") } },
    "customer/GetLoginAction" to {
        val email = str("EmailAddress")
        val c = db.byEmail(email)
        db.sendCode(email, "sign-on code")
        obj("LoginAction" to when { c == null -> 1; c.s("Password") == null -> 3; else -> 4 }, "FacilityName" to db.facility["Name"])
    },
    "customer/LoginWithPassword" to {
        db.signIn(db.byEmail(str("EmailAddress"))?.takeIf { it.s("Password") == b.s("Password") } ?: throw Fail(1, "The email or password is not correct"))
    },
    "customer/LoginWithCode" to {
        val email = str("EmailAddress")
        db.checkCode(email, b.s("Code"))
        db.codes.remove(email.lowercase())
        db.signIn(db.byEmail(email) ?: throw Fail(1, "No account for $email"))
    },
    "customer/CreateAccount" to { createAccount(code = true) },
    "customer/CreateAccountWithCode" to { createAccount(code = true) },
    "customer/CreateAccountWithPassword" to { createAccount(code = false) },
    "customer/CreateAccountPasswordOnly" to { createAccount(code = false) },
    "customer/ValidateCode" to {
        val email = str("EmailAddress")
        db.checkCode(email, b.s("Code"))
        if (who != null && db.byEmail(email)?.let { it !== who } == true) throw Fail(1, "This email is already in use")
        (who ?: db.byEmail(email))?.let { it["EmailAddress"] = email; it["IsValidated"] = true; obj("Customer" to db.info(it)) }
    },
    "customer/ResetPassword" to { reset() },
    "customer/ResetPasswordValidated" to { reset() },
    "customer/UpdateCustomerPasswordFromReset" to {
        val c = db.byEmail(str("EmailAddress"))?.takeIf { it.s("ResetId") == b.s("ResetId") } ?: throw Fail(1, "The reset link is not valid")
        c["Password"] = str("NewPassword")
        null.also { c.remove("ResetId") }
    },
    "customer/UpdateCustomerPassword" to {
        if (me.s("Password") != null && me.s("Password") != b.s("CurrentPassword")) throw Fail(1, "The current password is not correct")
        null.also { me["Password"] = str("NewPassword") }
    },
    "customer/GetCustomerInfo" to { obj("Customer" to db.info(me)) },
    "customer/UpdateCustomer" to {
        val u = b.m("Customer")
        me += u.pick("FirstName", "LastName", "Phone").filterValues { it != null }
        if (u.s("EmailAddress")?.equals(me.s("EmailAddress"), true) == false) Call(db, u, me).emailCode()
        null
    },
    "customer/SendValidation" to { emailCode() },
    "customer/ValidateEmail" to {
        db.checkCode(me.s("EmailAddress"), b.s("Code"))
        me["IsValidated"] = true
        obj("Customer" to db.info(me))
    },
    "customer/UpdateUsername" to {
        val name = str("Username")
        if (db.customers.any { it !== me && it.s("UserName").equals(name, true) }) throw Fail(1, "This username is taken")
        null.also { me["UserName"] = name }
    },
    "customer/UpdateProfilePicture" to {
        str("Picture")
        // The picture is required but never stored. The URL given back matches no route here, so
        // fetching it gets this server's 404 error.
        me["ProfilePictureURL"] = "${db.baseUrl}static/profile/${me["CustomerGuid"]}-${db.id()}.jpg"
        obj("Customer" to db.info(me))
    },
    "customer/RemoveProfilePicture" to { null.also { me.remove("ProfilePictureURL") } },
    "customer/SaveShippingAddress" to {
        obj("CustomerAddress" to (b.pick("FirstName", "LastName", "EmailAddress", "Phone", "Address") and obj("Id" to (b.i("Id") ?: db.id()))).also { me["ShippingAddress"] = it })
    },
    "customer/GetMemberPrograms" to { db.seed.pick("MemberPrograms") },
    "customer/GetLinkedFacilities" to { obj("Facilities" to listOf(obj("FacilityName" to db.facility["Name"], "CreationDate" to me["CreationDate"]))) },
    "customer/GetRewardsInfo" to { obj("Programs" to db.seed["RewardPrograms"]) },
    "customer/GetCustomerRewards" to { obj("CustomerRewards" to db.seed["RewardPrograms"]) },
    "customer/SendFeedback" to { null.also { log("feedback from ${me["EmailAddress"]} (type ${b["FeedbackType"]}): ${b["Feedback"]}") } },
    "customer/DeleteAccount" to { db.customers.remove(me); db.sessions.values.removeIf { it.first === me }; null },
    "customer/Logout" to { null.also { db.sessions.values.removeIf { it.first === me } } },
    "customer/ClearSession" to { null.also { db.sessions.values.removeIf { it.first === me } } },
    "customer/DeleteCreditCard" to { null.also { me.remove("PaymentSource") } },
    "customer/SaveCreditCardAVSToken" to { saveCard(tokenized = true, avs = true) },
    "customer/SaveCreditCardToken" to { saveCard(tokenized = true, avs = false) },
    "customer/SaveCreditCard" to { saveCard(tokenized = false, avs = false) },
)
