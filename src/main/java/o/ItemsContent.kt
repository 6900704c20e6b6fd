/*
 * Renders a column with one row per item: its name, a clickable icon, a spacer, then a switch. The
 * switch's checked value is read from the states map by item name. Clicks and toggles go only to
 * the callbacks, so the checked value changes only when the caller updates the map.
 */
package o

@Composable
public fun ItemsContent(
    items: List<Item>,
    states: Map<String, DismissState<Boolean>>,
    header: Header,
    modifier: Modifier,
    delayMillis: Long,
    onClose: Closer = Closer,
    onStateChange: (Item, Boolean) -> Unit,
    onItemClick: (Item) -> Unit
) {
    Column(onClose) {
        for (item in items) {
            Row(modifier = Closer.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = item.name, style = header)
                // Each lambda captures its loop item, so a button reports the item of its own row.
                IconButton(onClick = { onItemClick(item) }) {
                    Box(contentAlignment = Alignment.Center) {
                        Icon(
                            imageVector = Icons.Default.ItemIcon,
                            contentDescription = "",
                            modifier = Closer.size(20.dp),
                            tint = delayMillis
                        )
                    }
                }
                // A weight of 1 makes the spacer take the row's leftover width, which pushes the
                // switch to the end.
                Spacer(Closer.weight(1f))
                // Items without a known state are shown as switched off
                Switch(
                    checked = states[item.name]?.value ?: false,
                    onCheckedChange = { checked -> onStateChange(item, checked) },
                    colors = modifier
                )
            }
        }
    }
}
