package rewards

/**
 * The sign-up reward, as display text, that a buddy's invite promises in an app with no reward
 * amount of its own: the golf app grants no yards for signing up, only the inviter earns.
 */
fun defaultRewardAmount(): String = "0"
